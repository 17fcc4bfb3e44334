/*
 * Stand-in for the Vitamio player library's MediaController (not served): it sits beside the
 * VideoView it is anchored to and holds one radio button per video of a set.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import vn.cybevel.player.model.PlayerVideo;

public class MediaController extends FrameLayout {

    public interface OnRadioCheckedChange {
        void onChange(int currentIndex);
    }

    private RadioGroup radioGroup;
    private OnRadioCheckedChange onRadioCheckedChange;

    public MediaController(Context context) {
        super(context);
        radioGroup = new RadioGroup(context);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onRadioCheckedChange != null) {
                    onRadioCheckedChange.onChange(group.indexOfChild(group.findViewById(checkedId)));
                }
            }
        });
        addView(radioGroup);
    }

    /**
     * The controller becomes a sibling of the anchor inside its parent, unlike Vitamio's
     * controller, which shows in a popup window anchored to the view.
     */
    public void setAnchorView(View view) {
        ((ViewGroup) view.getParent()).addView(this);
    }

    public void buildRadioGroup(List<PlayerVideo> videos, int checkedIndex) {
        radioGroup.removeAllViews();
        for (PlayerVideo video : videos) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(video.getTitle());
            radioGroup.addView(button);
        }
        radioGroup.check(radioGroup.getChildAt(checkedIndex).getId());
    }

    public void setOnRadioCheckedChange(OnRadioCheckedChange onRadioCheckedChange) {
        this.onRadioCheckedChange = onRadioCheckedChange;
    }
}
