/*
 * Fragment base that, on attach, takes the ViewModel class from the first type argument of its
 * generic superclass and obtains it from the host activity's provider. Fragments of one activity
 * therefore share one instance per class, and a subclass must directly extend this class with
 * concrete type arguments.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SingleActivityFragment<VM extends StateViewModel, Binding extends ViewDataBinding>
        extends DataBindingFragment<Binding> {

    @SuppressWarnings("unchecked")
    protected VM viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Type currentType = getClass().getGenericSuperclass();
        Type[] genericType = ((ParameterizedType) currentType).getActualTypeArguments();

        Class vmClass = (Class<VM>) genericType[0];
        // Scoped to the activity, not the fragment, so the instance outlives this fragment.
        viewModel = (VM) ViewModelProviders.of(getActivity()).get(vmClass);

    }
}
