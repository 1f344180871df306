/*
 * View binding for the work-value result layout. inflate creates the root ConstraintLayout and can
 * add it to a parent. bind looks up twelve required children: ten TextViews, a RatingBar and a
 * MaterialToolbar. It checks them one at a time in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names that view's resource. The binding holds only
 * these final view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class WorkValueResultBinding implements ViewBinding {
    /**
     * The inflated layout root; bind gets it by casting rootView rather than by lookup.
     */
    public final ConstraintLayout root;

    public final TextView adjustmentScoreText;

    public final TextView benefitScoreText;

    public final TextView costScoreText;

    public final TextView evaluationText;

    public final TextView hourlyRateComparisonText;

    public final TextView hourlyRateText;

    public final RatingBar ratingBar;

    public final TextView scoreText;

    public final TextView tips;

    public final MaterialToolbar toolbar;

    public final TextView weeklyHoursComparisonText;

    public final TextView weeklyHoursText;

    /**
     * Stores the views as given without checks; bind is the path that ensures each one was found.
     */
    public WorkValueResultBinding(
            ConstraintLayout root,
            TextView adjustmentScoreText,
            TextView benefitScoreText,
            TextView costScoreText,
            TextView evaluationText,
            TextView hourlyRateComparisonText,
            TextView hourlyRateText,
            RatingBar ratingBar,
            TextView scoreText,
            TextView tips,
            MaterialToolbar toolbar,
            TextView weeklyHoursComparisonText,
            TextView weeklyHoursText) {
        this.root = root;
        this.adjustmentScoreText = adjustmentScoreText;
        this.benefitScoreText = benefitScoreText;
        this.costScoreText = costScoreText;
        this.evaluationText = evaluationText;
        this.hourlyRateComparisonText = hourlyRateComparisonText;
        this.hourlyRateText = hourlyRateText;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
        this.tips = tips;
        this.toolbar = toolbar;
        this.weeklyHoursComparisonText = weeklyHoursComparisonText;
        this.weeklyHoursText = weeklyHoursText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static WorkValueResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WorkValueResultBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and addView is done separately, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_work_value_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WorkValueResultBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the error path below; only a complete set
        // of views reaches the constructor.
        missingId: {
            id = R.id.adjustmentScoreText;
            // The generic lookup is assigned to a TextView, so a view with this ID of another type
            // throws ClassCastException instead of yielding null.
            TextView adjustmentScoreText = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentScoreText == null) {
                break missingId;
            }

            id = R.id.benefitScoreText;
            TextView benefitScoreText = ViewBindings.findChildViewById(rootView, id);
            if (benefitScoreText == null) {
                break missingId;
            }

            id = R.id.costScoreText;
            TextView costScoreText = ViewBindings.findChildViewById(rootView, id);
            if (costScoreText == null) {
                break missingId;
            }

            id = R.id.evaluationText;
            TextView evaluationText = ViewBindings.findChildViewById(rootView, id);
            if (evaluationText == null) {
                break missingId;
            }

            id = R.id.hourlyRateComparisonText;
            TextView hourlyRateComparisonText = ViewBindings.findChildViewById(rootView, id);
            if (hourlyRateComparisonText == null) {
                break missingId;
            }

            id = R.id.hourlyRateText;
            TextView hourlyRateText = ViewBindings.findChildViewById(rootView, id);
            if (hourlyRateText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // Lookup order decides the report: with both ratingBar and toolbar absent, the message
            // names ratingBar.
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Must be a MaterialToolbar; another view type under this ID fails the assignment
            // cast.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.weeklyHoursComparisonText;
            TextView weeklyHoursComparisonText = ViewBindings.findChildViewById(rootView, id);
            if (weeklyHoursComparisonText == null) {
                break missingId;
            }

            id = R.id.weeklyHoursText;
            TextView weeklyHoursText = ViewBindings.findChildViewById(rootView, id);
            if (weeklyHoursText == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root other than a ConstraintLayout throws
            // here even when every child was found.
            return new WorkValueResultBinding((ConstraintLayout) rootView, adjustmentScoreText,
                    benefitScoreText, costScoreText, evaluationText, hourlyRateComparisonText,
                    hourlyRateText, ratingBar, scoreText, tips, toolbar, weeklyHoursComparisonText,
                    weeklyHoursText);
        }
        // Runs only after a break; the last ID tried is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
