/*
 * A fragment with no view or behaviour; the public no-argument constructor lets the framework
 * recreate it after a configuration change or process restart.
 */
package com.hyphenate.chatuidemo.fragments;

import android.support.v4.app.Fragment;

public class CommandFragment extends Fragment {


    public CommandFragment() {
    }
}
