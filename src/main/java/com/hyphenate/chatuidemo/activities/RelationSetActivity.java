/*
 * Displays one account string received through the intent. The generated subclass fills account
 * and the text view before afterViews copies the one into the other.
 */
package com.hyphenate.chatuidemo.activities;

import android.widget.TextView;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Shows the account that InputAccountActivity passes under "account".
 */
@EActivity(R.layout.activity_relation_set)
public class RelationSetActivity extends BaseActivity {

    /**
     * Stays null when the intent carries no account extra.
     */
    @Extra("account")
    String account;

    @ViewById(R.id.account)
    TextView accountTextView;

    @AfterViews
    protected void afterViews() {
        accountTextView.setText(account);
    }
}
