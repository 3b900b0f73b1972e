package com.albevio.journalbook.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment twin of BaseActivityBinding: context is the host activity, then the setup hooks run in
 * the same fixed order when the view is created, and the binding's root is the fragment's view.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setBinding(inflater, container);
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
        return getViewBinding();
    }

    /**
     * The activity that hosts this fragment.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected abstract View getViewBinding();
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract void setToolbar();
    protected abstract void setOnClicks();
    protected abstract void initVariable();
    protected abstract void initMethods();
    protected abstract void setAdapter();
}
