/*
 * Runs a password-reset screen. After Dagger injection, it binds the layout, gets a LoginViewModel
 * from the injected factory, and loads a logo and a settings-supplied background into the header.
 * It leaves for BaseActivity when the session already holds an access token. Pressing send checks
 * the typed email locally before asking the view model to post it. It then observes the result to
 * toggle the progress bar and either show an error or toast, or move on to LoginActivity.
 */
package com.norviro.norviro.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.norviro.norviro.R
import com.norviro.norviro.data.remote.ResultStatus
import com.norviro.norviro.ui.base.BaseActivity
import com.norviro.norviro.ui.viewmodels.LoginViewModel

import databinding.ActivityPasswordForgetBinding

import imaging.ImageOptions

import dagger.android.DispatchingAndroidInjector

import app.ui2.AppConstants
import app.ui2.AppUtils
import app.ui2.GlideRequestBuilder
import app.ui2.GlideRequestManager

import dagger.android.HasAndroidInjector
import transform.CropTransformation

import app.managers.AppComponent
import app.managers.RegisterViewModel2

import javax.inject.Inject

class PasswordForget : AppCompatActivity(), HasAndroidInjector {

    /**
     * Nullable so onDestroy can drop the view tree; every use asserts it with !!, so it must only
     * be read between setContentView and onDestroy.
     */
    @JvmField
    var binding: ActivityPasswordForgetBinding? = null
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var sessionManager: RegisterViewModel2
    @Inject
    lateinit var preferences: AppComponent
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginViewModel

    lateinit var awesomeValidation: AwesomeValidation

    override fun androidInjector() = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields, viewModelFactory among
        // them, are set before they are read below.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget)
        // Scoped to this activity, so the same LoginViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        AppUtils.setupWindow(this, true, DEFAULT_FLAGS)
        AppUtils.applyWindowSettings(this)

        ((Glide
            .with(applicationContext) as GlideRequestManager)
            .newRequest()
            .load(AppConstants.APP_LARGE_LOGO_URL + "image/minilogo") as GlideRequestBuilder<*>)
            .centerCrop()
            .transform(CropTransformation.INSTANCE)
            .placeholder(ImageOptions.create())
            .thumbnail()
            .into(binding!!.logoImage)

        ((Glide
            .with(applicationContext) as GlideRequestManager)
            .newRequest()
            .load(preferences.getSettings().getBackgroundImage()) as GlideRequestBuilder<*>)
            .centerCrop()
            .transform(CropTransformation.INSTANCE)
            .placeholder(ImageOptions.create())
            .thumbnail()
            .into(binding!!.coverImage)

        // Initialize Awesome Validation
        awesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validator = awesomeValidation
        awesomeValidation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle)
        // Registers the email pattern rule on til_email; the send handler below repeats that
        // pattern check itself rather than calling validate().
        awesomeValidation.addValidation(
            this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email
        )

        // An existing session skips the password reset screen
        if (sessionManager.getToken().getAccessToken() != null) {
            startActivity(Intent(this, BaseActivity::class.java))
            finish()
        }

        binding!!.backButton.setOnClickListener {
            onBackPressed()
        }

        binding!!.sendButton.setOnClickListener {

            // Checks stop at the first failure: blank input, then the email pattern, then
            // connectivity, each writing its own message into the layout's error slot.
            if (binding!!.etEmail.text.toString().trim().isEmpty()) {
                binding!!.tilEmail.setError(getString(R.string.err_msg_username))
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding!!.etEmail.text.toString().trim())
                    .matches()
            ) {
                binding!!.tilEmail.setError(getString(R.string.err_msg_email))
            } else if (!AppUtils.isNetworkAvailable(this@PasswordForget)) {
                binding!!.tilEmail.setError(getString(R.string.err_network))
            } else {
                binding!!.progressBar.visibility = View.VISIBLE
                // Clears any error left by an earlier attempt before the request goes out.
                binding!!.tilEmail.setErrorEnabled(false)
                // Each click starts a new request and a new observation tied to this activity's
                // lifecycle.
                viewModel.postForgotPassword(
                    binding!!.etEmail.text.toString().trim()
                ).observe(this) {
                    // The spinner is hidden on every emission; the LOADING branch turns it back
                    // on.
                    binding!!.progressBar.visibility = View.GONE
                    when (it.status!!) {
                        ResultStatus.SUCCESS -> {
                            if (it.data?.getAsJsonObject("user")?.get("email")
                                    .toString().replace("\"", "") == binding!!.etEmail.text.toString().trim()
                            ) {
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.password_sent),
                                    Toast.LENGTH_SHORT
                                ).show()
                                startActivity(Intent(this, LoginActivity::class.java))
                                finish()
                            } else {
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.invalid_email),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        ResultStatus.ERROR -> {
                            binding!!.tilEmail.setError(it.message)
                        }
                        ResultStatus.LOADING -> {
                            binding!!.progressBar.visibility = View.VISIBLE
                            binding!!.tilEmail.setErrorEnabled(false)
                        }
                    }
                }
            }
        }

        binding!!.loginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so this activity no longer holds the destroyed view tree.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val initMarker = 0
    }

    /** The form's validation again, under the name the send listener reads it by. */
    @JvmField var validator: AwesomeValidation? = null
}
