/*
 * Shows the fragment_start_family_chat layout as a fixed screen; onCreateView only inflates that
 * layout and returns it, keeping no fields and wiring no listeners.
 */
package com.hyphenate.chatuidemo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chatuidemo.R;

public class StartFamilyChatFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is not attached here because the fragment manager places the returned view in
        // the container.
        return inflater.inflate(R.layout.fragment_start_family_chat, container, false);
    }
}
