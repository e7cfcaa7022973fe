/*
 * A draggable floating badge that inflates one child layout into itself and follows the finger
 * inside its parent's bounds. onTouchEvent is the single entry point. ACTION_DOWN records the
 * press time, the raw touch point and the parent size. ACTION_MOVE shifts and clamps the view
 * using those cached values, and ACTION_UP decides between a drag and a tap. A tap shorter than
 * 200 ms goes to the listener kept by setOnClickListener, and a delayed Runnable on the handler
 * resets the alpha.
 */
package com.quavovel.com.kindergartenapp.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quavovel.com.kindergartenapp.R;

public class MoveStudView extends RelativeLayout {
	private View view;
	/**
	 * Last raw screen coordinates seen; each move uses the difference from them and then
	 * overwrites them.
	 */
	private int lastX, lastY;
	/**
	 * Parent size, cached on ACTION_DOWN and read by ACTION_MOVE for clamping; both stay 0 until
	 * the first press.
	 */
	private int parentWidth, parentHeight;
	/**
	 * Set only by ACTION_MOVE with a nonzero step; ACTION_UP uses it to tell a drag from a tap.
	 */
	private boolean isDrag;
	private DisplayMetrics dm;
	private ViewGroup parent;
	/**
	 * Press time in milliseconds, used on ACTION_UP to measure how long the tap lasted.
	 */
	private long downCurrent;

	public MoveStudView(Context context) {
		super(context);
		init(context);
	}

	public MoveStudView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MoveStudView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private OnClickListener mOnClickListener;

	/**
	 * The listener is kept here instead of being passed to the base View, so clicks reach it only
	 * through the ACTION_UP branch of onTouchEvent.
	 */
	@Override
	public void setOnClickListener(OnClickListener mOnClickListener) {
		this.mOnClickListener = mOnClickListener;
	}

	private Context mContext;

	private void init(Context context) {
		mContext = context;
		view = inflate(context, R.layout.view_red_stud, null);
		this.addView(view);
	}

	/**
	 * 处理拖动事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downCurrent = System.currentTimeMillis();
			setAlpha(0.9f);
			setPressed(true);
			isDrag = false;
			// Stops ancestors such as scroll containers from taking over the gesture while the
			// view is being dragged.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastX = rawX;
			lastY = rawY;
			if (getParent() != null) {
				parent = (ViewGroup) getParent();
				parentHeight = parent.getHeight();
				parentWidth = parent.getWidth();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The sizes are ints, so this test is true only for a parent size of 0 or less, such
			// as a parent that has not been measured.
			if (parentHeight <= 0.2 || parentWidth <= 0.2) {
				isDrag = false;
				break;
			}
			isDrag = true;

			setAlpha(0.9f);
			int dx = rawX - lastX;
			int dy = rawY - lastY;
			// 移动距离为0时不算拖动
			int distance = (int) Math.sqrt(dx * dx + dy * dy);
			if (distance == 0) {
				isDrag = false;
				break;
			}
			float x = getX() + dx;
			float y = getY() + dy;

			// Clamp to the parent: with parentWidth 1080, width 100, getX 1000 and dx 30, x
			// becomes 1030, which exceeds 980 and is set to 980.
			if (x < 0) {
				x = 0;
			} else if (x > parentWidth - getWidth()) {
				x = parentWidth - getWidth();
			}

			if (y < 0) {
				y = 0;
			} else if (y + getHeight() > parentHeight) {
				y = parentHeight - getHeight();
			}
			setX(x);
			setY(y);

			// Moving the anchor after each step keeps dx and dy incremental rather than
			// cumulative.
			lastX = rawX;
			lastY = rawY;

			Log.i("aa", "isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth);
			break;
		case MotionEvent.ACTION_UP:
			// A real drag ends here: only the pressed state is cleared, and no click fires.
			if (!isNotDragNew()) {
				this.setPressed(false);
				break;
			}

			if (mOnClickListener != null) {
				// Only a press released within 200 ms counts as a click; a longer stationary hold
				// does nothing.
				long time = System.currentTimeMillis() - downCurrent;
				if (time < 200)
					mOnClickListener.onClick(this);
			}
			myRunable();
			break;
		}
		// Passes the event to RelativeLayout only when no drag happened and the view sits flush on
		// the left or right edge; otherwise the event is consumed here.
		return isNotDrag() ? super.onTouchEvent(event) : true;
	}

	private boolean isNotDrag() {
		return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
	}

	private boolean isNotDragNew() {
		return !isDrag;
	}

	/**
	 * Snaps to the nearer side edge by comparing rawX with half the parent width, over 500 ms. For
	 * example, with parentWidth 1080, rawX 600 slides right by the remaining gap, while rawX 400
	 * animates x to 0.
	 */
	private void moveHide(int rawX) {
		if (rawX >= parentWidth / 2) {
			this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
					.xBy(parentWidth - getWidth() - getX()).start();
			myRunable();
		} else {
			ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
			xAnimator.setInterpolator(new DecelerateInterpolator());
			xAnimator.setDuration(500);
			xAnimator.start();
			myRunable();
		}
	}

	/**
	 * Created without a Looper argument, so it posts to the thread that constructed the view.
	 */
	Handler handler = new Handler();

	Runnable runnable = new Runnable() {
		public void run() {
			setAlpha(0.9f);
		}
	};

	/**
	 * Removing first leaves at most one pending alpha reset, so each call restarts the 2-second
	 * delay.
	 */
	private void myRunable() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 2000);
	}

	private void showToast(String txt) {
		Toast.makeText(mContext, txt, Toast.LENGTH_SHORT).show();
	}
}
