package com.hyphenate.chatuidemo.models;

/**
 * Body of the login call; nothing reads it yet.
 */
public class LoginResponseModel {
}
