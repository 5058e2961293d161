/*
 * Lists the user's profiles in a three-column grid and uploads a new profile image when a picked
 * file is returned. onCreate binds the layout to the injected settings state, attaches the
 * injected adapter, and loads profiles on a new thread. The result is handed on the main thread to
 * UserProfilesObserver, which fills the adapter from this activity's public fields. Clicks on the
 * buttons and adapter items go to separate listener objects that each receive this activity.
 * onActivityResult sends the file, partName and the user id as one multipart upload; on success it
 * reloads the list through the same observer.
 */
package com.norviro.norviro.ui.users

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.exoplayer2.analytics.r_2
import com.norviro.norviro.R
import com.norviro.norviro.data.model.auth.UserAuthInfo
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.assinatura.VipPixClickListener
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.m_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.b0_2

import databinding.VlcOptionListener

import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody
import okhttp3.MultipartBody
import dagger.android.AndroidInjection
import okhttp3.MediaType.Companion.toMediaType
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.ClickListener
import app.ui.listeners.ViewClickListener

import app.managers.ActionListener
import app.managers.AppComponent
import app.managers.RegisterViewModel2

import io.reactivex.rxjava3.core.Observer
import app.media.viewmodel.MediaListViewModel

import com.norviro.norviro.ui.users.UserProfilesObserver as ProfilesObserver
import app.settings.SettingsState

import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration

import java.io.File

import javax.inject.Inject
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserProfiles : AppCompatActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * repository.repository provides both getProfiles and uploadProfileImage. UserProfilesObserver
     * also copies this object, picasso and editor into the adapter, so these fields must stay
     * readable from outside the class.
     */
    @Inject
    lateinit var repository: MediaListViewModel
    @Inject
    lateinit var picasso: ActionListener
    @Inject
    lateinit var profilesAdapter: UserListeners
    @Inject
    lateinit var analyticsHelper: RegisterViewModel2
    @Inject
    lateinit var editor: SharedPreferences.Editor
    @Inject
    lateinit var sessionManager: AppComponent
    @Inject
    lateinit var viewModel: SettingsState
    /**
     * UserProfilesObserver reads loader and profilesLayout from this binding, so it must be
     * assigned before any profile load is subscribed.
     */
    lateinit var binding: VlcOptionListener
    /**
     * This must be assigned before a RESULT_OK result arrives, otherwise the upload throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partName: String

    companion object {
        const val FLAG_NONE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, and every later line depends on the injected
        // fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection) as VlcOptionListener
        binding.setViewModel(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this@UserProfiles, 3)
        // The span count of 3 matches the GridLayoutManager above, so the spacing is computed per
        // column of the same grid.
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.spacing(this@UserProfiles, 0)))
        binding.recyclerView.adapter = profilesAdapter
        // Loading runs off the main thread, but results are observed on the main thread because
        // the observer changes views and the adapter.
        repository.repository.getProfiles()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfilesObserver(this@UserProfiles))
        binding.vipButton.setOnClickListener(VipPixClickListener(this@UserProfiles, 1))
        binding.actionButton.setOnClickListener(ButtonClickListener(this@UserProfiles, 3))
        binding.optionButton.setOnClickListener(ClickListener(this@UserProfiles, 2))
        binding.menuButton.setOnClickListener(ViewClickListener(this@UserProfiles, 4))
        binding.choiceButton.setOnClickListener(m_2(this@UserProfiles, 2))

        // editMode is compared with true, so a null value counts the same as false. Null or false
        // gives the manage_profiles title, and true gives editmod_profiles. The title is chosen
        // once, at creation.
        if (viewModel.editMode.get() == true) {
            viewModel.title.set(getString(R.string.editmod_profiles))
        } else viewModel.title.set(getString(R.string.manage_profiles))

        binding.settingsButton.setOnClickListener(b0_2(this@UserProfiles, 2))
        // Item listeners go onto the adapter now, before any profiles arrive, so every bound item
        // has them.
        profilesAdapter.itemClickListener = r_2(this@UserProfiles, 1)
        profilesAdapter.itemActionListener = com.facebook.gamingservices.b_2(this@UserProfiles)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode, so any successful result carrying data is
        // handled as an image pick.
        if (resultCode == Activity.RESULT_OK) {
            // Both the Intent and its URI are asserted non-null, so a result without them throws
            // here.
            val fileUri = data!!.data
            // The URI's path string is used directly as a local file path.
            val file = File(fileUri!!.path)
            // asRequestBody without arguments sends the file with no content type.
            val fileBody = file.asRequestBody()
            // an unparsable media type is sent as null
            val partNameType = try {
                "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            // partName is sent as a plain text part with the multipart/form-data type, or with no
            // type if parsing failed.
            val thumbnail =
                RequestBody.create(partNameType, partName)
            val userIdType = try {
                "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            val requestBody =
                RequestBody.create(userIdType, AppUtils.userId().toString())
            // The file goes into the form field "image", under the file's own name.
            val fileToUpload =
                MultipartBody.Part.createFormData("image", file.name, fileBody)
            // The arguments are passed in this order: the image part, the partName body, then the
            // user id body.
            repository.repository.uploadProfileImage(fileToUpload, thumbnail, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(disposable: Disposable) {

                    }

                    override fun onNext(o: Any) {
                        val info = o as UserAuthInfo
                        Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT)
                            .show()
                        // A fresh profile load after a successful upload lets the adapter show the
                        // new image through UserProfilesObserver.
                        repository.repository.getProfiles()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfilesObserver(this@UserProfiles))
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        // A failed upload shows only a short toast and leaves the current list
                        // unchanged.
                        Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onComplete() {}
                })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
