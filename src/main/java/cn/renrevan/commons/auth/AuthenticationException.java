/*
 * Checked exception for authentication errors that carries only a message.
 */
package cn.renrevan.commons.auth;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
