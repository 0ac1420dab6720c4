/*
 * Regroups the text of a TextView into blocks of four characters separated by spaces while the
 * user types. beforeTextChanged records the old length and clears the shared buffer. onTextChanged
 * copies the new text into that buffer and decides whether formatting is needed. afterTextChanged
 * strips and reinserts the spaces, writes the result back and moves the cursor to the end. Each
 * phase first calls its abstract hook, so subclasses see the raw event before any formatting
 * happens.
 */
package app.text.grouping;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 *
 * 卡号输入格式，每4位一组
 */
public abstract class CardNumberFormatWatcher implements TextWatcher {
    public TextView textView;
    // 前一次输入长度
    public int previousLength;
    public boolean shouldFormat;
    /**
     * Carries the latest text from onTextChanged to afterTextChanged and is emptied at the start
     * of each change.
     */
    public StringBuilder buffer = new StringBuilder();
    public int spaceCount;

    public abstract void onInputChanged(CharSequence s, int start, int before, int count);

    public abstract void onBeforeInput(CharSequence s, int start, int count, int after);

    public abstract void onBeforeFormat(Editable s);

    public CardNumberFormatWatcher(TextView textView){
        this.textView=textView;
    }

    public final void removeSpaces(StringBuilder builder){
        for(int i=0;i<builder.length();){
            if(builder.charAt(i)==' '){
                builder.deleteCharAt(i);
            } else{
                i++;
            }
        }
    }

    public final int insertSpaces(StringBuilder builder){
        int count=0;
        for (int i=0;i<builder.length();i++){
            //每4个字符插入一个空格
            if(i % 5 == 4){
                builder.insert(i,' ');
                count++;
            }
        }
        return count;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        onBeforeInput(s,start,count,after);
        previousLength = s.length();

        if (buffer.length() > 0) buffer.delete(0, buffer.length());

        spaceCount = 0;

        for (int i = 0; i<s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onInputChanged(s,start,before,count);
        int inputLength = s.length();

        buffer.append(s.toString());
        // A same-length replacement, or text of two characters or fewer, is left as typed.
        if (inputLength == previousLength || inputLength <= 2) {
            shouldFormat = false;
        } else {
            shouldFormat = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        onBeforeFormat(s);
        if (shouldFormat) {
            removeSpaces(buffer);
            insertSpaces(buffer);
            String finalString = buffer.toString();
            // setText re-enters this watcher, which refills buffer; the nested pass stops
            // formatting once the length no longer changes.
            textView.setText(finalString);

            Editable e = textView.getEditableText();
            // Any exception raised while placing the cursor at the end is printed and then
            // ignored.
            try {
                Selection.setSelection(e, finalString.length());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            shouldFormat = false;
        }
    }

}
