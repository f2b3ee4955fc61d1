package com.torvolia.ketaishangmao.fragment;

import androidx.fragment.app.Fragment;

/**
 * Fragment type that BaseHomeActivity adds, replaces, shows, hides and removes.
 */
public class BaseHomeFragment extends Fragment {
}
