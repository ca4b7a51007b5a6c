/*
 * Styles the rows of the left category list as selected or not, for a SimpleAdapter. Only the row
 * container is handled here; every other view gets false back, so SimpleAdapter binds it in its
 * usual way.
 */
package amodule.view;

import acore.tools.Tools;

import android.graphics.Color;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.shipudaquan.R;

class ClassViewBinder implements SimpleAdapter.ViewBinder {
    final ClassView classView;

    ClassViewBinder(ClassView classView) {
        this.classView = classView;
    }

    @Override
    public boolean setViewValue(View v, Object data, String textRepresentation) {
        boolean flag = false;
        switch (v.getId()) {
            case R.id.classify_left_item:
                TextView leftTxt = (TextView) v.findViewById(R.id.classify_left_title);
                if (data.equals("0")) {
                    leftTxt.setTextColor(Color.parseColor("#4c4c4c"));
                    v.setBackgroundColor(Color.TRANSPARENT);
                    v.findViewById(R.id.line_left).setVisibility(View.GONE);
                    v.findViewById(R.id.line_right).setVisibility(View.GONE);
                } else {
                    leftTxt.setTextColor(Color.parseColor(Tools.getColorStr(classView.activity, R.color.theam_color)));
                    v.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    v.findViewById(R.id.line_left).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.line_right).setVisibility(View.GONE);
                }
                flag = true;
                break;
        }
        return flag;
    }
}
