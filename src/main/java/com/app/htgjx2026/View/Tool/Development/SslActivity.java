/*
 * Looks up the SSL certificate details of a domain through a remote service and shows them. The
 * query button calls queryCertificate, which fills the address template from RemoteConfig with the
 * typed domain, shows a loading dialog, and sends the request through HttpClient. The callback
 * dismisses the dialog and parses the JSON reply. It then either fills the seven certificate text
 * views and shows the result layout, or shows the error layout when the code is not "200".
 */
package com.app.htgjx2026.View.Tool.Development;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivitySslBinding;
import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

public class SslActivity extends BaseActivity {
    public MaterialToolbar toolbar;
    public TextInputEditText domainInput;
    public ImageButton queryButton;
    public TextView mainDomainView;
    public TextView issuerView;
    public TextView altDomainsView;
    public TextView timeView;
    public TextView expiredView;
    public TextView sigAlgView;
    public TextView policyView;
    /**
     * After each parsed reply, one of resultLayout and errorLayout is made visible and the other
     * is hidden.
     */
    public LinearLayout resultLayout;
    public LinearLayout errorLayout;
    public ActivitySslBinding binding;

    private void setListeners() {
        this.toolbar.setNavigationOnClickListener(view -> this.onNavigateBack(view));
        this.queryButton.setOnClickListener(view -> this.onQueryClick(view));
    }

    private void bindViews() {
        this.toolbar = binding.toolbar;
        this.domainInput = binding.domainInput;
        this.queryButton = binding.queryButton;
        this.mainDomainView = binding.mainDomainView;
        this.issuerView = binding.issuerView;
        this.altDomainsView = binding.altDomainsView;
        this.timeView = binding.timeView;
        this.expiredView = binding.expiredView;
        this.sigAlgView = binding.sigAlgView;
        this.policyView = binding.policyView;
        this.resultLayout = binding.resultLayout;
        this.errorLayout = binding.errorLayout;
    }

    private void onNavigateBack(android.view.View view) {
        this.finish();
    }

    private void onQueryClick(android.view.View view) {
        this.queryCertificate();
    }

    /**
     * Only an empty domain is rejected with a toast; the text is not trimmed, so spaces go into
     * the URL as typed.
     */
    private void queryCertificate() {
        if (!this.domainInput.getText().toString().isEmpty()) {
            AppUtils.showLoadingDialog(this);
            // String.format puts the domain into the template's first format placeholder; a
            // template without one leaves the domain out of the URL.
            String url = String.format(RemoteConfig.getSsl(), this.domainInput.getText().toString());
            HttpClient.getInstance().request(url, new HttpCallback() {
                @Override
                public void onFailure(Exception e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                    Toast.makeText(SslActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String data) {
                    AppUtils.dismissCurrentDialog();

                    try {
                        // The reply must be an object with "code" and "msg" fields; if either is
                        // missing, getString throws JSONException and parsing ends.
                        JSONObject json = new JSONObject(data);
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        // The code is compared as a string, so success needs it to read exactly
                        // "200".
                        if (code.equals("200")) {
                            // All seven certificate fields are read before any view is set, so a
                            // reply missing one of them throws before anything on screen changes.
                            JSONObject cert = json.getJSONObject("data");
                            String maindomain = cert.getString("maindomain");
                            String issuerorg = cert.getString("issuerorg");
                            String altdomains = cert.getString("altdomains");
                            String time = cert.getString("time");
                            String expired = cert.getString("expired");
                            String sigalgorithm = cert.getString("sigalgorithm");
                            String certificatepolicy = cert.getString("certificatepolicy");
                            SslActivity.getMainDomainView(SslActivity.this).setText(maindomain);
                            SslActivity.getIssuerView(SslActivity.this).setText(issuerorg);
                            SslActivity.getAltDomainsView(SslActivity.this).setText(altdomains);
                            SslActivity.getTimeView(SslActivity.this).setText(time);
                            SslActivity.getExpiredView(SslActivity.this).setText(expired);
                            SslActivity.getSigAlgView(SslActivity.this).setText(sigalgorithm);
                            SslActivity.getPolicyView(SslActivity.this).setText(certificatepolicy);
                            SslActivity.getResultLayout(SslActivity.this).setVisibility(View.VISIBLE);
                            SslActivity.getErrorLayout(SslActivity.this).setVisibility(View.GONE);
                        } else {
                            SslActivity.getResultLayout(SslActivity.this).setVisibility(View.GONE);
                            SslActivity.getErrorLayout(SslActivity.this).setVisibility(View.VISIBLE);
                        }

                        // The server's msg is shown in both the success case and the error case.
                        Toast.makeText(SslActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        AppUtils.dismissCurrentDialog();
                        e.printStackTrace();
                    }

                }
            });
        } else {
            Toast.makeText(this, "请输入域名", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * bindViews must run after the binding is inflated and before setListeners uses the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySslBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setListeners();
    }

    /**
     * Static accessors that the anonymous HttpCallback uses to reach the result views and layouts.
     */
    public static TextView getSigAlgView(SslActivity activity) {
        return activity.sigAlgView;
    }

    public static TextView getAltDomainsView(SslActivity activity) {
        return activity.altDomainsView;
    }

    public static LinearLayout getResultLayout(SslActivity activity) {
        return activity.resultLayout;
    }

    public static LinearLayout getErrorLayout(SslActivity activity) {
        return activity.errorLayout;
    }

    public static TextView getMainDomainView(SslActivity activity) {
        return activity.mainDomainView;
    }

    public static TextView getIssuerView(SslActivity activity) {
        return activity.issuerView;
    }

    public static TextView getTimeView(SslActivity activity) {
        return activity.timeView;
    }

    public static TextView getExpiredView(SslActivity activity) {
        return activity.expiredView;
    }

    public static TextView getPolicyView(SslActivity activity) {
        return activity.policyView;
    }
}
