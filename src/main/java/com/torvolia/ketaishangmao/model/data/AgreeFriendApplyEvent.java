/*
 * Event payload that carries one user id in a public mutable field.
 */
package com.torvolia.ketaishangmao.model.data;

public class AgreeFriendApplyEvent {

    public String userId;

    public AgreeFriendApplyEvent(String userId) {
        this.userId = userId;
    }
}
