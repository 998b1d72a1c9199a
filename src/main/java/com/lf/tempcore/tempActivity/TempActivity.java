/*
 * Base Activity that runs a fixed setup order in onCreate. It registers with AppManager, then
 * calls setContentView(Bundle), findViews, setListeners and bindValues in that order. The
 * int-layout setContentView also binds ButterKnife, so bound fields are ready for the later steps.
 * It shares one lazily created progress dialog, can hide the soft keyboard on touches outside the
 * focused EditText, and undoes the registration and binding in onDestroy.
 */
package com.lf.tempcore.tempActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lf.tempcore.comApp.AppManager;

import butterknife.ButterKnife;

/**
 * 基础Activity：setContentView (ButterKnife.bind) -> findViews -> setListeners -> bindValues
 */
public abstract class TempActivity extends AppCompatActivity {
    /**
     * Created on first use and reused, so repeated show calls never stack dialogs.
     */
    private ProgressDialog mProgressDialog;
    /**
     * False until setKeyboardAutoHide(true) is called, so touches pass through untouched by
     * default.
     */
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any subclass setup so that AppExit can reach it even if later steps
        // fail.
        AppManager.getAppManager().addActivity(this);
        setContentView(savedInstanceState);
        findViews();
        setListeners();
        bindValues();
    }

    /**
     * Subclasses must set the layout here. Only the int overload binds ButterKnife;
     * setContentView(View) does not.
     */
    protected abstract void setContentView(Bundle savedInstanceState);

    /** Binds the views as soon as the layout is set, so setContentView(Bundle) may use them. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    /**
     * Declared for subclasses as their click handler. The base class never calls it.
     */
    protected abstract void OnViewClicked(View v);

    public Context getTempContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        // Applied on every call, so a reused dialog takes the latest cancelable flag.
        mProgressDialog.setCancelable(cancelable);
        // Showing a dialog on a finishing Activity is skipped, and a visible dialog is not shown
        // again.
        if (!isFinishing() && !mProgressDialog.isShowing()) mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    /** 点击输入框以外的区域时收起软键盘 */
    public void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Only the first touch of a gesture is checked, and only when the focused view is an
        // EditText.
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN && v instanceof EditText) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            // Raw coordinates are screen coordinates, which match the rect from
            // getGlobalVisibleRect.
            if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so it doesn't outlive its window.
        dismissProgressDialog();
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
