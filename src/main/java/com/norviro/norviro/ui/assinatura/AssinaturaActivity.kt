/*
 * Shows the subscription screen: once Dagger fills the injected fields, it inflates the layout,
 * finds two buttons and gives each its own click listener, gets a SettingsViewModel from the
 * injected factory, and sets up a toolbar whose up arrow is tinted and closes the screen. Each
 * time the activity is created, it also wipes the whole "MyPrefs" preference file.
 */
package com.norviro.norviro.ui.assinatura

import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norviro.norviro.R
import com.norviro.norviro.ui.viewmodels.SettingsViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.managers.AppComponent as PaymentManager

class AssinaturaActivity : AppCompatActivity() {

    lateinit var vipPixButton: Button
    lateinit var premiumButton: Button

    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var paymentManager: PaymentManager


    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first so that viewModelFactory is already set when it is read
        // below; reading an unset lateinit field throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assinatura)

        vipPixButton = findViewById(R.id.btn_vip_pix)
        premiumButton = findViewById(R.id.btn_assinar_premium)

        // The view model is scoped to this activity, so after a rotation the provider returns the
        // same SettingsViewModel instead of building a new one.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

        // Configuração dos listeners dos botões
        vipPixButton.setOnClickListener(VipPixClickListener(this, DEFAULT_MODE))
        // Both listeners get this activity; only the Pix listener also gets DEFAULT_MODE, which is
        // 0.
        premiumButton.setOnClickListener(PremiumClickListener(this))

        // Configura a Toolbar
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
            // Altera a cor do botão de volta na Toolbar
            val backIcon: Drawable? = toolbar.navigationIcon
            // SRC_ATOP keeps the icon's shape but paints it in the selectable colour; if the
            // toolbar has no navigation icon, the safe call skips this step.
            backIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.selectable),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // Limpa as preferências salvas
        val editor: SharedPreferences.Editor = getSharedPreferences("MyPrefs", 0).edit()
        // Mode 0 is MODE_PRIVATE, and clear() removes every key in the file; apply() writes in the
        // background and reports no failure, so the log line below runs either way.
        editor.clear()
        editor.apply()
        Log.d("AssinaturaActivity", "Observa\u00e7\u00f5es limpas com sucesso.")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation only finishes this activity and does not build a parent back stack;
        // returning true marks the event as handled.
        finish()
        return true
    }
}
