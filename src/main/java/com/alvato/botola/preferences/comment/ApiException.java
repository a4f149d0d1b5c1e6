/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.alvato.botola.preferences.comment;

public class ApiException extends Exception {

  public ApiException(String message) {
    super(message);
  }
}
