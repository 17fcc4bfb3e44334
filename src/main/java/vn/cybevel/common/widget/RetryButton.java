/*
 * Builds a vertical, centred layout that holds an error TextView and a Button. Only the button
 * takes clicks, through setOnButtonClickListener.
 */
package vn.cybevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.cybevel.common.CommonResources;

/**
 * An error text above a button, both texts from the layout's errorText and buttonText.
 */
public class RetryButton extends LinearLayout {

	private Button button;

	public RetryButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		TypedArray a = context.obtainStyledAttributes(attrs, CommonResources.Styleable.RetryButton);
		TextView errorView = new TextView(context);
		errorView.setText(a.getText(CommonResources.Styleable.RetryButton_errorText));
		// The button is added after the text, so it is child 1 of this layout, and tests reach it
		// by that index.
		button = new Button(context);
		button.setText(a.getText(CommonResources.Styleable.RetryButton_buttonText));
		// Both texts are read before recycle, because the TypedArray can't be used after it.
		a.recycle();

		addView(errorView);
		addView(button);
	}

	public void setOnButtonClickListener(OnClickListener listener) {
		button.setOnClickListener(listener);
	}
}
