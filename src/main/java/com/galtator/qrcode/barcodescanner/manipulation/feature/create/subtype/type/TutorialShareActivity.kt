/*
 * Shows a share screen whose toolbar has a title and no search or extra buttons, and whose back
 * action and second button both close the screen. It holds a CreateBarCodeViewModel scoped to this
 * activity and exposes it to other code.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.type

import android.os.Bundle

import androidx.activity.viewModels

import app.actions.InjectableActivityBase

import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.binding.ConstraintIncludeBinding

import app.widget.TopBarController

@AndroidEntryPoint
class TutorialShareActivity : InjectableActivityBase<ConstraintIncludeBinding>() {
    private val toolbarController = TopBarController()
    private val viewModel by viewModels<CreateBarCodeViewModel>()

    /**
     * The JVM name of this accessor is getViewModelValue, which is how Java callers reach the
     * activity-scoped view model.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel
    override fun inflateLayout(): ConstraintIncludeBinding {
        return ConstraintIncludeBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbarController.toolbar = binding.toolbar
        toolbarController.activity = this
        toolbarController.configure(title = getString(R.string.share), showSearch = false, isShowFirst = false, isShowSecond = false, first = null, second = null)
    }

    override fun setupListeners() {
        // Both exits call finish without setting a result.
        toolbarController.setBackAction(this, this, onBack = {
            finish()
        })
        toolbarController.setButton2Click {
            finish()
        }

    }
}
