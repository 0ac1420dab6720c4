/*
 * A bottom-sheet survey dialog that asks for a score on a numeric scale and then for follow-up
 * options, and posts the answers. The constructor builds the score buttons, the option list
 * adapter and the listeners. Tapping a score stores selectedNumber and loads that score's options
 * from optionsMap, with otherOption added at the end. Checked options collect in selectedOptions,
 * and the submit button is enabled while any are checked. Submitting builds one answer detail for
 * the score and one for each checked option, posts them, and on success replaces the choices with
 * the closing message.
 */
package app.language;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import mine.binding.DialogShortReviewBinding;

import com.df.framework.network.http.BasePo;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.nps.ShortReviewAnswerDetailParam;
import com.df.module.mine.bean.req.nps.ShortReviewSubmitParam;
import com.df.module.mine.bean.resp.nps.QuestionOptionsDTO;
import com.df.module.mine.bean.resp.nps.QuestionsDTO;
import com.df.module.mine.bean.resp.nps.SurveyDTO;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.SoftInputUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import loading.LoadingDialog;

import mine.adapter.QuestionOptionAdapter;

import org.jetbrains.annotations.NotNull;

import analytics.Analytics;

/**
 * 短问卷弹窗
 */
public class ShortReviewDialog extends AlertDialog {

    public static final String TAG = "d0";

    public final DialogShortReviewBinding binding;
    public final Context context;
    public final SurveyDTO survey;
    public final QuestionsDTO mainQuestion;
    public final QuestionsDTO otherQuestion;
    /**
     * Follow-up options keyed by the score's decimal text, for example "9" for score 9.
     */
    public final LinkedHashMap<String, List<QuestionOptionsDTO>> optionsMap;
    public final QuestionOptionsDTO otherOption;
    /**
     * Checked options keyed by option id. Insertion order sets the order of answer details at
     * submit time, and checking the same id twice keeps a single entry.
     */
    public final LinkedHashMap<Integer, QuestionOptionsDTO> selectedOptions = new LinkedHashMap<>();
    /**
     * The list handed to the adapter; the same instance is cleared and refilled on every score
     * change.
     */
    public final List<QuestionOptionsDTO> selectedOptionList = new ArrayList<>();
    public QuestionOptionAdapter adapter;
    /**
     * -1 means no score has been tapped yet; otherwise it holds the tapped number itself, not an
     * option id.
     */
    public int selectedNumber = -1;
    public LoadingDialog loadingDialog;

    public ShortReviewDialog(Context context, SurveyDTO survey, QuestionsDTO main, QuestionsDTO other, QuestionOptionsDTO otherOption, LinkedHashMap<String, List<QuestionOptionsDTO>> optionsMap) {
        super(context, R.style.dialog_show_keyboard_style);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_short_review, null, false);

        this.survey = survey;
        this.context = context;
        this.mainQuestion = main;
        this.otherQuestion = other;
        this.optionsMap = optionsMap;
        this.otherOption = otherOption;

        // initViews reads survey and mainQuestion, so the fields must be assigned before this
        // call.
        initViews();

        setCanceledOnTouchOutside(false);
    }

    @NotNull
    public final ShortReviewAnswerDetailParam buildAnswerDetail(QuestionsDTO question) {
        ShortReviewAnswerDetailParam answerDetailDTO = new ShortReviewAnswerDetailParam();
        answerDetailDTO.surveyId = survey.id;
        answerDetailDTO.surveyAnswerId = survey.surveyAnswerId;
        answerDetailDTO.isVerifyQuestionId = question.isVerifyQuestionId;
        answerDetailDTO.surveyQuestionId = question.id;

        return answerDetailDTO;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void bindOptionClick(TextView num) {
        num.setOnClickListener(v -> {
            onRangeItemClick(v);
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setSubmitEnabled(boolean enabled) {
        if (!binding.btnConfirm.isShown()) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }

        binding.btnConfirm.setEnabled(enabled);
        if (enabled) {
            binding.btnConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.common_main_8));
            binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            binding.btnConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.common_f2f2f2_8));
            binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }


    public final void showInputArea() {
        // The scroll is delayed by 500 ms. scrollToInput then scrolls to the bottom of the scroll
        // view and asks for focus on the edit text again.
        binding.rlEditView.setVisibility(View.VISIBLE);
        binding.etQuestionEdit.requestFocus();
        // 弹出键盘
        SoftInputUtils.showSoftInput(getContext(), binding.etQuestionEdit);

        binding.scrollView.postDelayed(this::scrollToInput, 500L);
    }


    public void showLoading(Context context) {
        showLoadingDialog(true, context);
    }

    public void showLoadingDialog(boolean isCancelable, Context context) {
        // With an invalid context no loading dialog is created or shown.
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        // A single LoadingDialog is created lazily and reused, and a call made while it is already
        // showing does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (loadingDialog.isShowing()) {
            return;
        }

        loadingDialog.setCancelable(isCancelable);
        loadingDialog.show();
    }

    public final void submitAnswer(String otherTextString) {
        ShortReviewSubmitParam param = new ShortReviewSubmitParam();
        param.surveyId = survey.id;
        param.answerId = survey.surveyAnswerId;

        ArrayList<ShortReviewAnswerDetailParam> answerDetailDTOS = new ArrayList<>();

        // 主流程
        ShortReviewAnswerDetailParam answerDetailDTO = buildAnswerDetail(mainQuestion);
        // The main detail records the tapped score as its chosen option, for example 8 when "8"
        // was tapped.
        answerDetailDTO.answerChooseOptionId = selectedNumber;
        answerDetailDTOS.add(answerDetailDTO);

        // 选项包含不包含 其它
        if (selectedOptions.size() > 0) {

            ArrayList<Map.Entry<Integer, QuestionOptionsDTO>> tempList = new ArrayList<>(selectedOptions.entrySet());

            // Example: score 8 with checked ids 3 and 7, where 7 is "other" and the text is "x",
            // produces three details: the score 8, option 3, and option 7 with content "x".
            for (Map.Entry<Integer, QuestionOptionsDTO> item : tempList) {
                ShortReviewAnswerDetailParam otherDetailDTO = buildAnswerDetail(otherQuestion);
                QuestionOptionsDTO temp = item.getValue();
                if (temp != null) {
                    otherDetailDTO.answerChooseOptionId = temp.id;
                    if (temp.other) {
                        // 如果包含 其它 选项必须填写内容
                        if (TextUtils.isEmpty(otherTextString)) {
                            CommonToast.showNormal(context, context.getResources().getString(R.string.mine_short_review_input_tip), Toast.LENGTH_SHORT);
                            return;
                        }
                        otherDetailDTO.answerOptionContent = otherTextString;
                    }
                    answerDetailDTOS.add(otherDetailDTO);
                }
            }
        }

        param.answerDetailDTO = answerDetailDTOS;

        new StringBuilder().append("param submit = ").append(param.toJsonString());

        postReview(param);
    }

    public final void submitReview() {
        // The keyboard is hidden and the text trimmed before validation. The click is tracked even
        // when submitAnswer returns early for missing "other" text.
        hideKeyboard();
        submitAnswer(binding.etQuestionEdit.getText().toString().trim());
        Analytics.trackClick("", String.valueOf(survey.id), "NPS_Review_Submit");
    }

    public final void showPeroration() {
        // Hides the choice area and blanks the title; the success tip is shown, and it takes the
        // survey's closing text only when that text is non-empty.
        binding.llChooseView.setVisibility(View.GONE);
        binding.tvTitle.setText("");
        binding.tvSubmitSucTip.setVisibility(View.VISIBLE);
        setTextIfNotEmpty(survey.peroration, binding.tvSubmitSucTip);
    }

    public final void refreshOptions() {
        // Both selections are cleared before anything else, so changing the score always drops any
        // options checked before.
        selectedOptions.clear();
        selectedOptionList.clear();
        if (optionsMap != null && adapter != null) {
            // The score is looked up by its string form. A score with no entry shows only
            // otherOption, if there is one.
            List<QuestionOptionsDTO> temp = optionsMap.get(String.valueOf(selectedNumber));
            if (temp != null) {
                selectedOptionList.addAll(temp);
            }
            if (otherOption != null) {
                selectedOptionList.add(otherOption);
            }

            // If optionsMap or adapter is null, the lists are still cleared but the adapter is not
            // updated.
            adapter.setOptions(selectedOptionList);
        }
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard first keeps it from staying open after the dialog closes.
        hideKeyboard();
        super.dismiss();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void hideInputArea() {
        if (binding.rlEditView.isShown()) {
            binding.rlEditView.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard() {
        SoftInputUtils.hideSoftInput(getContext(), binding.etQuestionEdit);
    }

    public final void bindListeners() {

        binding.etQuestionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count of the input as it changes.
                binding.tvNum.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etQuestionEdit.setOnClickListener(this::onInputClick);
        binding.etQuestionEdit.setOnEditorActionListener(this::onEditorAction);

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void buildRangeOptions() {
        binding.llNumView.removeAllViews();
        // 构造数字选项
        int option_count = mainQuestion.rangeEnd - mainQuestion.rangeBegin + 1;
        int itemMargin = DensityUtils.dpToPx(context, 4);
        int paddingHorizontal = DensityUtils.dpToPx(context, 28);
        // Ten item margins are always subtracted, whatever the count. At density 3 on a 1080 px
        // screen: 1080 - 84 - 120 = 876, and 876 / 11 = 79 px per button.
        int availableWidth = DensityUtils.getScreenWidth(context) - paddingHorizontal - itemMargin * 10;
        int itemWidth = availableWidth / option_count;
        for (int index = 0; index < option_count; index++) {
            TextView num = new TextView(context);
            num.setBackground(context.getResources().getDrawable(R.drawable.common_transparent_border_c4c4c4_4));
            num.setTextColor(context.getResources().getColor(R.color.black));
            num.setText((mainQuestion.rangeBegin + index) + "");
            num.setGravity(Gravity.CENTER);
            // Buttons are added in ascending order, so a child's index equals its number minus
            // rangeBegin, which onRangeItemClick relies on.
            binding.llNumView.addView(num);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, itemMargin, 0);
            // 添加item 右侧间距, 并且item 等宽跟随屏幕宽度
            num.setLayoutParams(params);
            bindOptionClick(num);
        }
        binding.viewSpace.setVisibility(View.VISIBLE); // 最后补齐布局尾部间距
    }

    public final void setupAdapter() {
        adapter = new QuestionOptionAdapter(getContext());
        binding.rvView.setAdapter(adapter);
        binding.rvView.setNestedScrollingEnabled(false);

        // Every check or uncheck in the list is routed to onOptionChecked.
        adapter.setCheckListener(this::onOptionChecked);
    }

    public final void initViews() {
        setTextIfNotEmpty(survey.surveyTextTitle, binding.tvTitle);
        setTextIfNotEmpty(mainQuestion.quName, binding.tvScoreTitle);
        setTextIfNotEmpty(mainQuestion.rangeBeginNote, binding.tvBegin);
        setTextIfNotEmpty(mainQuestion.rangeEndNote, binding.tvEnd);

        // The score buttons and the adapter must exist before listeners fire, because
        // refreshOptions only fills the list when adapter is non-null.
        buildRangeOptions();

        setupAdapter();

        bindListeners();

        // Together with the unlimited line count, this lets the input wrap onto several lines
        // instead of scrolling sideways.
        binding.etQuestionEdit.setHorizontallyScrolling(false);
        binding.etQuestionEdit.setMaxLines(Integer.MAX_VALUE);
    }


    public final void setTextIfNotEmpty(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public final void onInputClick(View v) {
        showInputArea();
    }

    @Override
    public void show() {
        super.show();
        // Content is set after super.show() so that the data-bound layout replaces the alert's own
        // view.
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
        }
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit text inside the dialog bring up the soft
        // keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setAttributes(lp);

        Analytics.trackExposure("", String.valueOf(survey.id), "NPS_Review_POP");
    }

//----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// 点击事件
//----------------------------------------------------------------------------------------------------------------------------------------------------------------------------


    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed, by hiding the keyboard; other actions return false and
        // keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }


    public final void onCloseClick(View view) {
        dismiss();
        Analytics.trackClick("", String.valueOf(survey.id), "NPS_Review_Close");
    }

    public final void onSubmitClick(View view) {
        submitReview();
    }

    /**
     * 选中或者取消某个选项(回调), 如果是其它, 需要输入文字内容
     */
    public final void onOptionChecked(int pos, boolean checked, QuestionOptionsDTO option) {
        // Checking or unchecking the "other" option also shows or hides the text input.
        if (checked) {
            selectedOptions.put(option.id, option);
            if (option.other) {
                showInputArea();
            }

        } else {
            if (option.other) {
                hideInputArea();
                hideKeyboard();
            }

            selectedOptions.remove(option.id);
        }

        // Submit is enabled exactly while at least one option is checked.
        setSubmitEnabled(selectedOptions.size() > 0);
    }

    public final void onRangeItemClick(View view) {
        // The trailing spacer is hidden on the first score tap.
        if (binding.viewSpace.isShown()) {
            binding.viewSpace.setVisibility(View.GONE);
        }
        if (selectedOptions.size() == 0) {
            setSubmitEnabled(false);
        }

        String numString = ((TextView) view).getText().toString();

        // The tapped button is highlighted again even when it is already the selected score.
        view.setBackground(context.getResources().getDrawable(R.drawable.common_main_4));
        ((TextView) view).setTextColor(context.getResources().getColor(R.color.white));

        int number = Integer.parseInt(numString);
        // Tapping the current score again changes nothing beyond that highlight.
        if (selectedNumber == -1) {
            selectedNumber = number;
            refreshOptions();
        } else if (number != selectedNumber) {
            // Changing the score throws away the typed "other" text and closes the input, since
            // the option list is about to be replaced.
            binding.etQuestionEdit.setText("");
            hideInputArea();
            hideKeyboard();

            // 如果又选择其它数字 , 前面的选中效果改为未选中
            // 子视图下标 = 数字 - 起始数字
            TextView tempTextView = (TextView) binding.llNumView.getChildAt(selectedNumber - mainQuestion.rangeBegin);
            tempTextView.setBackground(context.getResources().getDrawable(R.drawable.common_transparent_border_c4c4c4_4));
            tempTextView.setTextColor(context.getResources().getColor(R.color.black));

            selectedNumber = number;

            refreshOptions();
            // Submit is disabled again because refreshOptions emptied selectedOptions.
            setSubmitEnabled(false);
        }
    }


    public final void scrollToInput() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
        binding.etQuestionEdit.requestFocus();
    }

    public void postReview(ShortReviewSubmitParam param) {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CemSurveyUrls.saveAnswerDetail, param.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo result) {
                dismissLoading();
                showPeroration();
            }

            @Override
            public void onError(String code, String msg) {
                // On error only the code is shown, the loading dialog is closed, and the dialog
                // stays open for another try.
                CommonToast.showNormal(context, "code " + code, Toast.LENGTH_SHORT);
                dismissLoading();
            }

            @Override
            public void onLoading() {
                // The loading dialog shown during the request cannot be cancelled.
                showLoadingDialog(false, getContext());
            }

        });
    }
}
