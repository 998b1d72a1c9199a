package com.lf.tempcore.tempActivity;

/**
 * 主界面（Tab宿主）的基础Activity
 */
public abstract class TempMainActivity extends TempActivity {
}
