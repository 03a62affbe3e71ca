/*
 * Immutable bus event that carries an avatar URL and a name. Both are fixed in the constructor,
 * and either may be null.
 */
package com.albeza.albeza_v2.event;

/**
 * Bus event: the user's avatar or name changed.
 */
public class AvatarEvent {
    private String avatarUrl;
    private String name;

    public AvatarEvent(String avatarUrl, String name) {
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }
}
