/*
 * The response body type of DiandianApi.bind, holding the one baby object that the bind request
 * returns.
 */
package com.hyphenate.chatuidemo.models;

public class BindResponseBean {
    private BabyModel baby;

    public BabyModel getBaby() {
        return baby;
    }

    public void setBaby(BabyModel baby) {
        this.baby = baby;
    }
}
