/*
 * Dialog that asks for a password. The injected presenter receives this view in onCreate, the
 * typed text is exposed through getConsoredPassword, and the OK button asks the presenter to
 * verify it. Only a successful check is reported to the target fragment, after which the dialog
 * closes.
 */
package tv.ixmevo.air_link.view.dialogFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;

public class CensoredDialog extends BaseDialogFragment implements ConsoredDialogView {

    /**
     * Intent extra key that carries the boolean result to the target fragment.
     */
    public static final String EXTRA_PASSWORD_IS = "password_is";

    @BindView(R.id.etСensoredPassword)
    EditText etСensoredPassword;
    @BindView(R.id.btСensoredOK)
    Button btСensoredOK;
    boolean isConsoredPassword;

    @Inject
    ConsoreDialogPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.onCreate, which would otherwise be called on a
        // null field.
        App.getComponent().inject(this);
        presenter.onCreate(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.consored_dialog_fragment_layout, container, false);
        ButterKnife.bind(this, view);

        btСensoredOK.setOnClickListener(v -> {
            isConsoredPassword = presenter.verificationConsoredPassword();

            // A failed check does nothing, so the dialog stays open for another attempt.
            if(isConsoredPassword) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_PASSWORD_IS, isConsoredPassword);
                // Calls the target's onActivityResult directly, so setTargetFragment must have
                // been called before the dialog is shown.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injects before returning, so the field is filled whichever of this and onCreate runs
        // first.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    @Override
    public String getConsoredPassword() {
        return etСensoredPassword.getText().toString();
    }
}
