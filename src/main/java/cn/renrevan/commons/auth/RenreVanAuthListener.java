/*
 * Receives an authentication outcome: credentials on success, the causing exception on failure.
 */
package cn.renrevan.commons.auth;

public interface RenreVanAuthListener {
    void onSuccess(Credentials credentials);

    void onFailure(AuthenticationException exception);
}
