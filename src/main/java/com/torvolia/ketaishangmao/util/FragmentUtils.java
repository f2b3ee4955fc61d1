/*
 * Helpers for the fragments held by a fragment's child manager or an activity's support manager.
 * switchFragment shows one child fragment of an exact class and hides all the others, creating
 * that fragment in R.id.content if none exists yet. The lookup methods search the manager's
 * current fragment list using exact class equality, so subclasses are never matched. Their results
 * are returned as annimon Optional values.
 */
package com.torvolia.ketaishangmao.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;

public class FragmentUtils {


    public static void switchFragment(Fragment fragment, Class<? extends Fragment> clazz) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment target = null;
        // If more than one child has the class, the last one found becomes the target, and the
        // earlier ones are neither hidden nor shown.
        for (Fragment fragment1 : fragmentManager.getFragments()) {
            if (fragment1.getClass().equals(clazz)) {
                target = fragment1;
            } else {
                transaction.hide(fragment1);
            }
        }
        if (target != null) {
            transaction.show(target);
        } else {
            try {
                // The new fragment is created through its public no-argument constructor. If that
                // fails, the stack trace is printed, and the commit below still hides every other
                // child.
                transaction.add(R.id.content, clazz.newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // commit() schedules the transaction to run later rather than applying it at once.
        transaction.commit();
    }

    public static Optional<Fragment> getAddedInstance(Fragment fragment, Class<? extends Fragment> clazz) {
        return Stream.of(fragment.getChildFragmentManager().getFragments())
                .filter(item -> item.getClass().equals(clazz))
                .findFirst();
    }

    public static Optional<Fragment> getAddedInstance(AppCompatActivity activity, Class<? extends Fragment> clazz) {
        return Stream.of(activity.getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment.getClass().equals(clazz))
                .findFirst();
    }

    public static Optional<Fragment> getTopFragment(AppCompatActivity activity){
        // Returns the last fragment in the manager's list, or an empty Optional when the activity
        // holds no fragments.
        return Stream.of(activity.getSupportFragmentManager().getFragments()).findLast();
    }
}
