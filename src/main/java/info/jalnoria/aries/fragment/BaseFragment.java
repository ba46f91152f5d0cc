/*
 * Base for fragments that inflate a layout chosen by the subclass and share common UI and utility
 * helpers. onAttach stores the context in mContext, and all four progress spinners are built from
 * that field, so the show methods only work after attach. Each spinner has its own slot and its
 * own show/hide pair, so hiding one never closes another. Every concrete method first asks
 * PatchProxy whether a loaded patch takes over; if it does, the patch's result is returned and the
 * body is skipped.
 */
package info.jalnoria.aries.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.utils.DateFormatUtils;

public abstract  class BaseFragment extends Fragment {
    /**
     * Static patch slot shared by all instances; methods run their own body unless a patch placed
     * here claims them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Set in onAttach and not cleared here; every spinner in this class is created from this
     * context.
     */
    public Context mContext;


    /**
     * Holds the inflated layout that onCreateView returns.
     */
    private View mRootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4169, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4170, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        // Stored after super.onAttach so the spinner helpers have a context even before the view
        // exists.
        this.mContext= context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4171, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        mRootView = inflater.inflate(getContentViewId(),container,false);
        return mRootView;
    }

    /**
     * Subclasses return the layout resource to inflate; for example, ChangeMallTwoFragment returns
     * its own layout id.
     */
    public abstract int getContentViewId();



    /**
     * Slot for the showPDialog spinner, which is cancellable, so the back key can also close it.
     */
    private KProgressHUD hud1 ;
    /**
     * Each call closes the HUD it replaces, so none is left on screen. Pair each show with one hide.
     */
    public void showPDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4172, new Class[0], void.class).isSupported) {
            return;
        }
        hidePDialog();
        hud1 = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud1.setCancellable(true);
        hud1.show();

    }
    public void hidePDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4173, new Class[0], void.class).isSupported) {
            return;
        }
        // Only a spinner that is still showing is dismissed and cleared; one already closed by the
        // back key stays referenced until the next show replaces it.
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
            hud1=null;
        }
    }

    /**
     * Slot for the showPDialogtv spinner, which is not cancellable, so only hidePDialogtv closes
     * it.
     */
    private KProgressHUD hud2 ;
    public void showPDialogtv() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], void.class).isSupported) {
            return;
        }
        hud2 = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud2.show();
    }
    public void hidePDialogtv() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4175, new Class[0], void.class).isSupported) {
            return;
        }
        if (hud2 != null && hud2.isShowing()) {
            hud2.dismiss();
            hud2 = null;
        }
    }
    /**
     * Slot for the showPDialogMyMsg spinner, which displays the caller's text as a label under the
     * spin animation.
     */
    private KProgressHUD hud3 ;
    public void showPDialogMyMsg(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4176, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        hud3 = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg);
        hud3.show();

    }
    public void hidePDialogMyMsg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4177, new Class[0], void.class).isSupported) {
            return;
        }
        if (hud3 != null && hud3.isShowing()) {
            hud3.dismiss();
            hud3=null;
        }
    }
    /**
     * Slot for the showWebviewDialog spinner; it is cancellable like hud1 but closed by its own
     * guarded hide.
     */
    private KProgressHUD hud4 ;
    public void showWebviewDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4178, new Class[0], void.class).isSupported) {
            return;
        }
        hud4 = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud4.setCancellable(true);
        hud4.show();

    }

    public void hideWebviewDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4179, new Class[0], void.class).isSupported) {
            return;
        }
        // Dismissal is skipped when the fragment has no activity or that activity is destroyed,
        // because the spinner's window belongs to it; in that case hud4 stays set.
        if(getActivity()!=null&&!getActivity().isDestroyed()){
            if (hud4 != null && hud4.isShowing()) {
                hud4.dismiss();
                hud4=null;
            }
        }

    }

    public String getCurrentTime(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4180, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Formats the current epoch milliseconds through DateFormatUtils.getTime, so the output
        // format is whatever that helper produces.
        return DateFormatUtils.getTime(System.currentTimeMillis());
    }


    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4181, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    public String getXfDir(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4182, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Joins the external storage root and a fixed folder name, then logs the result; nothing
        // here checks that the folder exists or creates it.
        String dir= Environment.getExternalStorageDirectory().getAbsolutePath()+"/changelife";
        KLog.e(dir);
        return dir;
    }

    public String getTempDir(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4183, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dir= Environment.getExternalStorageDirectory().getAbsolutePath()+"/changelife";
        // Uses the same root as getXfDir plus a temp subfolder; for example, a root of
        // /storage/emulated/0 gives /storage/emulated/0/changelife/temp.
        return dir+"/temp";
    }



    public void showNetError(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4184, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        // Shows a fixed network-unavailable message through SDToast.
        SDToast.showToast("当前网络不可用，请检查您的网络设置");
    }

    public void showSuccessToast(Context context, String hint) {
        if (PatchProxy.proxy(new Object[]{context, hint}, this, changeQuickRedirect, false, 4185, new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        // The hint text goes through SDToast unchanged, exactly as showErrorToast does.
        SDToast.showToast(hint);
    }

    public void showErrorToast(Context context, String hint) {
        if (PatchProxy.proxy(new Object[]{context, hint}, this, changeQuickRedirect, false, 4186, new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        SDToast.showToast(hint);
    }

    public void showServerError(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4187, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        SDToast.showToast("当前网络不可用，请检查您的网络设置");
    }

    public void showIncompleteAlertDialog(Context context, String msg){
        if (PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 4188, new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        // The dialog is cancelable, so back or an outside touch also closes it; the OK button only
        // dismisses it.
        new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("提示：")
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4192, new Class[]{DialogInterface.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Static, so it needs no instance. Any text the parser accepts returns true, and a
     * JsonParseException prints the input and returns false; for example, {"a":1} gives true and
     * {"a": gives false.
     */
    public static boolean isGoodJson(String json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 4189, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + json);
            return false;
        }
    }



    public void fad_anima(Activity activity){
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 4190, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        // Must be called right after an activity is started or finished, so that the system uses
        // these fade animations for that transition.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4191, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
    }
}
