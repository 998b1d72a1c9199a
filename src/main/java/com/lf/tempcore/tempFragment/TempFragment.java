/*
 * Base Fragment that runs a fixed order in onCreateView: the subclass builds the view in
 * initViews, ButterKnife binds it, then setListeners and bundleValues run. It keeps one progress
 * dialog tied to the host Activity, and all toast and dialog helpers do nothing when the Fragment
 * is detached. onDestroyView dismisses and drops the dialog and unbinds ButterKnife.
 */
package com.lf.tempcore.tempFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 基础Fragment：initViews -> ButterKnife.bind -> setListeners -> bundleValues
 */
public abstract class TempFragment extends Fragment {
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        // Binding happens after initViews returns, so bound fields can't be used inside initViews.
        ButterKnife.bind(this, view);
        setListeners();
        bundleValues();
        return view;
    }

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setListeners();

    protected abstract void bundleValues();

    /**
     * Declared for subclasses. The base class never calls it.
     */
    protected abstract void OnViewClicked(View v);

    public LayoutInflater getLayoutInflater() {
        // Needs an attached Activity; getActivity() is null otherwise.
        return getActivity().getLayoutInflater();
    }

    public void showToast(String msg) {
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        // With no host Activity there is no window for the dialog, so the call does nothing.
        if (getActivity() == null) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        // Dropped so that the next view creation builds a dialog for whichever Activity then hosts
        // the Fragment.
        mProgressDialog = null;
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
