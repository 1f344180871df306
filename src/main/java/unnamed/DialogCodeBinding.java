/*
 * Holds typed references to the views of the dialog_code layout, so callers don't have to look
 * each one up. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and fails on the first one that is missing. The finished object
 * returns the root through getRoot. bind casts the root view to ConstraintLayout, so the layout's
 * root must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCodeBinding
implements ViewBinding
{
    
    /**
     * The view that bind was given; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    
    
    public final MaterialButton button1;
    
    
    public final MaterialButton button2;
    
    
    public final ConstraintLayout buttonLayout;
    
    
    /**
     * Bound from the id code.
     */
    public final TextInputEditText codeInput;
    
    
    public final TextInputLayout codeField;
    
    
    /**
     * Bound from the id codeFields. It is a plain Button, unlike the two MaterialButton fields.
     */
    public final Button codeFieldsButton;
    
    
    public final LinearLayout contentLayout;
    
    
    public final MaterialCardView headCard;
    
    
    public final ConstraintLayout headLayout;
    
    
    public final AppCompatTextView subTitle;
    
    
    /**
     * Bound from the id textInputEditText1.
     */
    public final TextInputEditText textInput1;
    
    
    public final TextInputLayout textInputLayout1;
    
    
    public final AppCompatTextView title;
    
    
    /**
     * The argument order must match the call in bind, which passes the root first and then the
     * children in lookup order. Swapping two arguments of the same type would still compile but
     * would bind the wrong views.
     */
    public DialogCodeBinding (ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Button button, LinearLayout linearLayout, MaterialCardView materialCardView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, AppCompatTextView appCompatTextView2)
    {
        this.rootLayout = constraintLayout;
        this.button1 = materialButton;
        this.button2 = materialButton2;
        this.buttonLayout = constraintLayout2;
        this.codeInput = textInputEditText;
        this.codeField = textInputLayout;
        this.codeFieldsButton = button;
        this.contentLayout = linearLayout;
        this.headCard = materialCardView;
        this.headLayout = constraintLayout3;
        this.subTitle = appCompatTextView;
        this.textInput1 = textInputEditText2;
        this.textInputLayout1 = textInputLayout2;
        this.title = appCompatTextView2;
    }
    
    
    public static DialogCodeBinding bind (View view)
    {
        // id always holds the id currently being looked up. When a lookup returns null, the code
        // after the nested checks can therefore name exactly the view that is missing.
        int id = R.id.button1;
        // The search looks only under the given root. Each cast assumes the layout declares that
        // id with a compatible class; otherwise a ClassCastException is thrown instead of the
        // missing-view error.
        MaterialButton button1 = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (button1 != null)
        {
            id = R.id.button2;
            MaterialButton button2 = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (button2 != null)
            {
                id = R.id.button_layout;
                ConstraintLayout buttonLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (buttonLayout != null)
                {
                    id = R.id.code;
                    TextInputEditText codeInput = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                    if (codeInput != null)
                    {
                        id = R.id.codeField;
                        TextInputLayout codeField = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                        if (codeField != null)
                        {
                            id = R.id.codeFields;
                            Button codeFieldsButton = (Button)ViewBindings.findChildViewById(view, id);
                            if (codeFieldsButton != null)
                            {
                                id = R.id.content_layout;
                                LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (contentLayout != null)
                                {
                                    id = R.id.head_card;
                                    MaterialCardView headCard = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                    if (headCard != null)
                                    {
                                        id = R.id.head_layout;
                                        ConstraintLayout headLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                        if (headLayout != null)
                                        {
                                            id = R.id.subTitle;
                                            AppCompatTextView subTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                            if (subTitle != null)
                                            {
                                                id = R.id.textInputEditText1;
                                                TextInputEditText textInput1 = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                                if (textInput1 != null)
                                                {
                                                    id = R.id.textInputLayout1;
                                                    TextInputLayout textInputLayout1 = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                    if (textInputLayout1 != null)
                                                    {
                                                        id = R.id.title;
                                                        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                        if (title != null)
                                                        {
                                                            // Reached only when all thirteen lookups have
                                                            // succeeded.
                                                            return new DialogCodeBinding((ConstraintLayout)view, button1, button2, buttonLayout, codeInput, codeField, codeFieldsButton, contentLayout, headCard, headLayout, subTitle, textInput1, textInputLayout1, title);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource of the first missing id. For example, if only button2 is
        // absent, the full resource name of button2 appears.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    
    /**
     * No parent and no attaching, so the root gets no layout parameters from a parent.
     */
    public static DialogCodeBinding inflate (LayoutInflater inflater)
    {
        return DialogCodeBinding.inflate(inflater, null, false);
    }
    
    
    /**
     * parent must not be null when attachToParent is true, because addView is called on it.
     */
    public static DialogCodeBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflating with the parent but with attaching set to false lets the parent supply layout
        // parameters. The view is then added by hand just below, before binding.
        View root = inflater.inflate(R.layout.dialog_code, parent, false);
        if (attachToParent) parent.addView(root);
        return DialogCodeBinding.bind(root);
    }
    
    
    @Override
    public ConstraintLayout getRoot ()
    {
        return this.rootLayout;
    }
}
