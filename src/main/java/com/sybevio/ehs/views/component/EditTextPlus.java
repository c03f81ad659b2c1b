/*
 * Compound input field: a FrameLayout that inflates an icon, an EditText, a clear button, a
 * password-visibility toggle and a tooltip row, then wires them together. Styled attributes are
 * read into fields before initView, which depends on them to choose the filters, input type and
 * toggle. A single TextWatcher handles every edit: it calls the optional callback, hides the
 * tooltip, and shows or hides the clear and eye buttons depending on whether the text is empty.
 * showTooltip displays a message with a horizontal shake until the next edit. getText returns
 * trimmed text, and setInputType with the phone class also caps the length at 11.
 */
package com.sybevio.ehs.views.component;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybevio.ehs.R;

public class EditTextPlus extends FrameLayout {

    private int mLeftImgResId;
    private String mHintText;
    /**
     * Hint text size in dp, because getHintString builds its AbsoluteSizeSpan with dip set to
     * true.
     */
    private int mHintSize;
    /**
     * -1 means no LengthFilter is installed.
     */
    private int mContentLength;
    private EditText mEditText;
    private int mDefaultHintSize = 16;
    private ImageView mClearView;
    private boolean isPassword;
    private boolean isPsdEyeShow = false; // 是否显示密码
    private View mToolTipView;
    private TextView mToolTip;
    private boolean isNumber = false;
    /**
     * Optional callback invoked first on every text change; it may be null.
     */
    private TextChangedCallBack callBack;

    /**
     * Builds the child views with default values and no length filter.
     */
    public EditTextPlus(Context context) {
        super(context);
        mHintText = "";
        mLeftImgResId = 0;
        mHintSize = mDefaultHintSize;
        mContentLength = -1;
        initView();
    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Missing attributes fall back to: no hint, no icon, a 16dp hint, no length limit, and not
        // password or number.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextPlus);
        mHintText = typedArray.getString(R.styleable.EditTextPlus_etp_hint);
        mLeftImgResId = typedArray.getResourceId(R.styleable.EditTextPlus_etp_hintIcon, 0);
        mHintSize = typedArray.getInteger(R.styleable.EditTextPlus_etp_hintSize, mDefaultHintSize);
        mContentLength = typedArray.getInteger(R.styleable.EditTextPlus_etp_maxLength, -1);
        isPassword = typedArray.getBoolean(R.styleable.EditTextPlus_etp_isPassword, false);
        isNumber = typedArray.getBoolean(R.styleable.EditTextPlus_etp_numberOnly, false);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate returns this FrameLayout itself, so view is the
        // component and its click listener further down covers the whole widget.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_edittext_plus, this, true);
        ImageView left_icon = (ImageView) view.findViewById(R.id.icon_left);
        final ImageView icon_eye = (ImageView) view.findViewById(R.id.btn_psd_eye);
        if (mLeftImgResId != 0) {
            left_icon.setImageResource(mLeftImgResId);
        } else {
            // GONE removes the icon's space from the layout, not just its image.
            left_icon.setVisibility(GONE);
        }
        mClearView = (ImageView) view.findViewById(R.id.btn_clear_edit);
        mEditText = (EditText) view.findViewById(R.id.edit_content);
        if (mHintText != null && !mHintText.isEmpty())
            setHint(mHintText);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every change, including setText and the clear button, triggers the callback first
            // and then hides any tooltip that is showing.
            @Override public void afterTextChanged(Editable s) {
                if (callBack != null) {
                    callBack.afterChanged();
                }
                clearToolTip();
                // For a password field the eye appears only once there is text. For example,
                // typing one character shows both buttons, and deleting it hides them again.
                if (s.length() != 0) {
                    mClearView.setVisibility(VISIBLE);
                    if (isPassword) {
                        icon_eye.setVisibility(VISIBLE);
                    }
                } else {
                    // The clear button turns INVISIBLE, keeping its space, while the eye turns
                    // GONE and gives its space up.
                    mClearView.setVisibility(INVISIBLE);
                    if (isPassword) {
                        icon_eye.setVisibility(GONE);
                    }
                }
            }
        });
        if (mContentLength != -1) {
            // This replaces any filters the EditText already had with a single length limit from
            // etp_maxLength.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mContentLength)});
        }
        if (isPassword) {
            mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // isPsdEyeShow flips on each tap, swapping the eye image and switching between the
            // hidden and visible password variations of the text class.
            icon_eye.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (!isPsdEyeShow) { // 显示密码
                        isPsdEyeShow = true;
                        icon_eye.setImageResource(R.drawable.icon_eye_open);
                        mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    } else { // 隐藏密码
                        isPsdEyeShow = false;
                        icon_eye.setImageResource(R.drawable.icon_eye_close);
                        mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    }
                    // 指针移到文本末尾
                    mEditText.setSelection(mEditText.getText().length());
                }
            });
        }
        mToolTipView = view.findViewById(R.id.layout_tooltip_view);
        mToolTip = (TextView) view.findViewById(R.id.text_tooltip);
        mClearView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing goes through the TextWatcher, which hides this button and the eye
                // again.
                mEditText.setText("");
            }
        });
        if (isNumber) {
            // Runs after the password branch, so if both attributes are set, the field starts as a
            // plain number field.
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                getFocusAndSetSelection();
            }
        });
    }

    /**
     * Applies the hint size across the whole string. For example, with mHintSize 16 every hint
     * character is drawn at 16dp.
     */
    private SpannableString getHintString(String hintString) {
        SpannableString ss = new SpannableString(hintString);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(mHintSize, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannableString(ss);
    }

    /**
     * The tooltip stays visible until the next text change, clearToolTip, or setEnable(false).
     * Focus and the cursor move to the field as well.
     */
    public void showTooltip(final String toolTip) {
        if (mToolTip != null) {
            mToolTip.setText(toolTip);
        }
        if (mToolTipView != null) {
            mToolTipView.setVisibility(VISIBLE);
            ObjectAnimator animator = nope(mToolTipView);
            animator.start();
        }
        getFocusAndSetSelection();
    }

    /**
     * Keyframes alternate between -delta and +delta at fractions 0.10, 0.26, 0.42, 0.58, 0.74 and
     * 0.90, then return to 0. Over 500 ms, the first swing peaks at 50 ms and each later one
     * follows 80 ms after the last.
     */
    public static ObjectAnimator nope(View view) {
        int delta = view.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, +delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, +delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, +delta),
                Keyframe.ofFloat(1f, 0f)
        );
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(500);
    }

    public void clearToolTip() {
        if (mToolTipView != null) {
            mToolTipView.setVisibility(GONE);
        }
    }

    /**
     * Disabling hides the tooltip and clear button. Enabling shows the clear button again only if
     * there is text, and leaves the eye as it was.
     */
    public void setEnable(boolean isEnable) { // 是否是可用的
        if (!isEnable) {
            clearToolTip();
            mClearView.setVisibility(INVISIBLE);
            mEditText.setEnabled(false);
        } else {
            mEditText.setEnabled(true);
            if (!mEditText.getText().toString().equals("")) {
                mClearView.setVisibility(VISIBLE);
            }
        }
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public String getText() {
        // Leading and trailing whitespace is removed, so " ab " comes back as "ab".
        return mEditText.getText().toString().trim();
    }

    public void setHint(String text) {
        mEditText.setHint(getHintString(text));
    }

    public void getFocusAndSetSelection() {
        mEditText.requestFocus();
        // The cursor index uses the trimmed length, so it never exceeds the text length. With "ab
        // " the cursor lands at 2, not 4.
        mEditText.setSelection(getText().length());
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
        // The phone class also calls setMaxLength(11), which replaces any limit set by
        // etp_maxLength.
        if (type == InputType.TYPE_CLASS_PHONE) {
            setMaxLength(11);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing filter, not only the earlier length filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        getEditText().setFilters(filters);
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // The listener goes to the inner EditText, not this FrameLayout. A null argument is
        // ignored, so the previous listener stays in place.
        if (onFocusChangeListener != null) {
            mEditText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    public TextChangedCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(TextChangedCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TextChangedCallBack {
        void afterChanged();
    }

    /**
     * Each call adds another watcher, so calling it twice reports every change twice. callBack
     * must not be null, since it is invoked without a check.
     */
    public void setOnTextChangedListener(final AfterTextChangedCallBack callBack) {
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Empty text calls onEmpty. Any other text is passed untrimmed, so " " reaches
                // onAfterChanged as " ".
                if (s.length() == 0) {
                    callBack.onEmpty();
                } else {
                    callBack.onAfterChanged(s.toString());
                }
            }
        });
    }

    public interface AfterTextChangedCallBack {
        void onAfterChanged(String s);

        void onEmpty();
    }
}
