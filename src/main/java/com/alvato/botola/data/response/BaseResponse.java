/*
 * Fields shared by the list responses: lastUpdate and success, both mutable.
 */
package com.alvato.botola.data.response;

public class BaseResponse {

    public long lastUpdate;
    public boolean success;
}
