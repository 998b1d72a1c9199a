/*
 * Asks the server whether a newer app version exists and, if so, offers a download dialog.
 * checkForUpdate sends the installed versionName, and onSucceed chooses between the dialog and an
 * optional toast. showUpdateDialog either opens the download link or reports a dismissal through
 * the optional onCancelLister. showWhenLatest separates a silent check from a user-started one
 * that always gives feedback.
 */
package materials.building.chengdu.com.myapplication.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespSetVersion;

/**
 * 版本更新检查：把安装的版本发给服务器，服务器答有更新（sverIsUpdate 为 "1"）时弹窗提示下载；showWhenLatest 为 true 时没有更新也提示。
 */
public class UpdadeChecker {
    private final Activity mActivity;
    /**
     * Optional; when null, dismissals are ignored.
     */
    private onCancelLister mOnCancelLister;

    public interface onCancelLister {
        void onCancel();
    }

    public UpdadeChecker(Activity activity) {
        mActivity = activity;
    }

    public void setOnCancelLister(onCancelLister lister) {
        mOnCancelLister = lister;
    }

    public void checkForUpdate(final boolean showWhenLatest) {
        String installed;
        try {
            installed = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty version string so the request is still sent.
            installed = "";
        }
        // As PreSettingImpl asks: type "2", with the installed version in sverIsUpdate; the reply's sverIsUpdate decides.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findAppVersion("2", installed),
                new TempRemoteApiFactory.OnCallBack<RespSetVersion>() {
                    @Override
                    public void onSucceed(RespSetVersion data) {
                        // Flag 1 with no result, or a result whose sverIsUpdate is anything other
                        // than "1", counts as no update.
                        if (data.getFlag() == 1 && data.getResult() != null && "1".equals(data.getResult().getSverIsUpdate())) {
                            showUpdateDialog(data.getResult());
                        } else if (showWhenLatest) {
                            // Shows the fixed up-to-date text when the flag is 1, otherwise the
                            // server's msg.
                            toast(data.getFlag() == 1 ? "已是最新版本" : data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Silent checks swallow network errors.
                        if (showWhenLatest) toast(ExceptionEngine.handleException(e).message);
                    }
                });
    }

    private void showUpdateDialog(final RespSetVersion.ResultBean result) {
        // Skips the dialog when the activity is finishing, since its window may already be gone.
        if (mActivity.isFinishing()) return;
        new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + TempDataUtils.string2NotNull(result.getSverName(), result.getSverVersionNo()))
                .setMessage("是否立即下载更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no path, the button only closes the dialog.
                        if (!TextUtils.isEmpty(result.getSverPath())) {
                            // BaseUriConfig.makeImageUrl makes the path absolute, and the URL is
                            // handed to any app that can view it.
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseUriConfig.makeImageUrl(result.getSverPath()))));
                        }
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel rather than dismiss, so this button reaches the OnCancelListener
                        // below, as back and outside taps do. The positive button dismisses and
                        // does not reach it.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mOnCancelLister != null) mOnCancelLister.onCancel();
                    }
                })
                .show();
    }

    private void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
