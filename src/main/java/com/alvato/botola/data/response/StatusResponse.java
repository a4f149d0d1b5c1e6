/*
 * Standalone status body that does not extend BaseResponse: a success flag, an errorMessage text
 * and an active flag, each set once in the constructor.
 */
package com.alvato.botola.data.response;

public class StatusResponse {

    public final boolean success;
    public final String errorMessage;
    public final boolean active;

    public StatusResponse(boolean success, String errorMessage, boolean active) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.active = active;
    }
}
