/*
 * Event payload that carries one user id in a public mutable field.
 */
package com.torvolia.ketaishangmao.model.data;

public class DeleteFriendEvent {

    public String userId;

    public DeleteFriendEvent(String userId) {
        this.userId = userId;
    }
}
