/*
 * Shows a fixed screen: onCreateView inflates the fragment_cctv layout and returns it, with no
 * setup, listeners or state of its own.
 */
package com.hyphenate.chatuidemo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chatuidemo.R;

public class CctvFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot is required because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_cctv, container, false);
    }

}
