package xh.windowview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.shipudaquan.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each window-view dialog shown through its own API, with its texts and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WindowViewTest {
    final List<String> taps = new ArrayList<>();

    View.OnClickListener tap(final String name) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taps.add(name);
            }
        };
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    static TextView text(Dialog d, int id, String expected) {
        TextView v = (TextView) d.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals(expected, v.getText().toString());
        return v;
    }

    @Test
    public void dialogsShowTheirTextsAndFireTheirButtons() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        XhDialog xh = new XhDialog(a);
        xh.setTitle("温馨提示").setMessage("确定删除吗？").setCanselButton("取消", tap("xh取消")).setSureButton("确定", tap("xh确定"));
        xh.show();
        Dialog d = shown();
        text(d, R.id.dialog_title, "温馨提示");
        text(d, R.id.dialog_message, "确定删除吗？");
        text(d, R.id.dialog_cancel, "取消").performClick();
        text(d, R.id.dialog_sure, "确定").performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_sure_line).getVisibility());
        xh.cancel();
        assertFalse(d.isShowing());

        XhHintDialog hint = new XhHintDialog(a);
        hint.setMessage("正在下载新版").setIcon();
        hint.setCancelable(false);
        hint.show();
        d = shown();
        text(d, R.id.dialog_hint_message, "正在下载新版");
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_hint_icon).getVisibility());
        assertFalse(shadowOf(d).isCancelable());
        hint.cancel();

        XhLoadingDialog loading = new XhLoadingDialog(a);
        loading.setTitle("加载中...").show();
        text(shown(), R.id.dialog_title, "加载中...");
        loading.cancel();

        BottomDialog bottom = new BottomDialog(a);
        bottom.setTopButton("拍照", tap("拍照")).setBottomButton("相册", tap("相册")).setCanselButton("取消", tap("底部取消"))
                .setTopButtonColor("#FF6C00");
        bottom.show();
        d = shown();
        assertEquals(Color.parseColor("#FF6C00"), text(d, R.id.bottom_dialog_top, "拍照").getCurrentTextColor());
        text(d, R.id.bottom_dialog_top, "拍照").performClick();
        text(d, R.id.bottom_dialog_bottom, "相册").performClick();
        text(d, R.id.bottom_dialog_cancel, "取消").performClick();
        d.findViewById(R.id.bottom_dialog_layout).performClick();
        assertFalse("a tap outside the buttons closes it", d.isShowing());

        VersionDialog version = new VersionDialog(a);
        version.setStyle(VersionDialog.STYLE_FUNNY);
        version.setHint("发现新版本").setTitle("你已经错过2个版本了哦！").setMessage("必须更新", true)
                .setSureButton("立即更新", tap("更新")).setCanselButton("以后再说", tap("关闭"));
        version.show();
        d = shown();
        assertEquals(Color.parseColor("#FEB913"), text(d, R.id.vs_dialog_hint, "发现新版本").getCurrentTextColor());
        text(d, R.id.vs_title, "你已经错过2个版本了哦！");
        text(d, R.id.vs_must_up_message, "必须更新");
        text(d, R.id.vs_true_button, "立即更新").performClick();
        d.findViewById(R.id.vs_close_button).performClick();
        version.cancel();
        assertFalse(d.isShowing());
        assertEquals(Arrays.asList("xh取消", "xh确定", "拍照", "相册", "底部取消", "更新", "关闭"), taps);

        XhToast toast = XhToast.showToast(a);
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        toast.show();
        TextView message = (TextView) pop.getContentView().findViewById(com.garretix.windowview.R.id.a);
        assertEquals("哈哈哈哈", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
