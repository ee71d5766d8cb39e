/*
 * Reformats an EditText's text to a pattern as the user types. On each edit it strips the
 * separator marks and re-inserts every non-letter, non-digit character of the pattern at its
 * position. It then cuts the result to the pattern's length and writes it back into the field. The
 * listener registered in the constructor drives this and guards against reacting to its own write.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class InputMask {
    EditText mEditText;
    String mPattern;
    /**
     * These marks are stripped before re-masking, so old separators from the previous pass do not
     * shift the positions.
     */
    String[] mMarks = { " ", ",", "." }; //or any other symbol which you'd like to remove

    public InputMask(EditText editText, String pattern) {
        mPattern = pattern;
        mEditText = editText;
        mEditText.addTextChangedListener(new InputMaskListener());
    }

    /**
     * Letters and digits in the pattern are placeholders; any other pattern character is inserted
     * at the same index, pushing the rest to the right. For example, pattern "0000 0000" with
     * "123456789" gives "1234 56789", and truncation to 9 characters then gives "1234 5678".
     */
    private String SetMask(String sequence){
        for(int i=0; i<mPattern.length(); i++){
            if(i < sequence.length()){
                char symbol = mPattern.charAt(i);
                // A separator is added only at positions the text already reaches, so short input
                // gets no trailing separator; "1234" against "0000 0000" stays "1234".
                if(!Character.isDigit(symbol) && !Character.isLetter(symbol)){
                    sequence = sequence.substring(0,i) + symbol + sequence.substring(i,sequence.length());
                }
            }
        }

        if(sequence.length()> mPattern.length()){
           sequence = sequence.substring(0, mPattern.length());
        }

        return sequence;
    }

    private String RemoveAllMarks(String sequence){
        for (String m : mMarks) {
            sequence = sequence.replace(m, "");
        }
        return sequence;
    }

    private class InputMaskListener implements TextWatcher {

        CharSequence mTextBeforeChange;
        boolean mIsFirstListening = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mTextBeforeChange = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // s.replace calls afterTextChanged again on this same listener. Clearing the flag
            // first makes that nested call skip masking, and the final assignment re-arms the
            // listener for the next user edit.
            if(mIsFirstListening){
                String changedString = RemoveAllMarks(s.toString());
                changedString = SetMask(changedString);
                mIsFirstListening = false;
                s.replace(0, s.length(), changedString);
            }

            mIsFirstListening = true;
        }
    }
}
