/*
 * Records startup facts about the device and window in SharedPref and reads back the first-launch
 * flag. It also starts a background download of config and localized strings. Every value goes
 * through the injected SharedPref, so other code reads these results from there, not from this
 * view model.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortedex.sketchpro.managers.configmanager.ConfigManager
import com.dortedex.sketchpro.managers.localizationmanager.LocalizationManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat

@HiltViewModel
class StartupActivityViewModel @Inject constructor(
    val sharedPref: SharedPref
) : ViewModel() {

    /**
     * Loads OpenCV, then stores true only when a Mat can be built. Both failure paths store false.
     */
    fun checkIfOpenCVSupportedDevice() {
        OpenCVLoader.initDebug()
        // Creating a Mat fails when the native OpenCV library can't be used on this device.
        try {
            Mat()
            sharedPref.setIsOpencvSupportedDevice(true)
        } catch (ue: UnsatisfiedLinkError) {
            sharedPref.setIsOpencvSupportedDevice(false)
        } catch (exception: Exception) {
            sharedPref.setIsOpencvSupportedDevice(false)
        }
    }

    fun getIsFirstLaunch(): Boolean {
      return sharedPref.firstLaunch
    }

    fun downloadConfigAndLocalizations(context: Context) {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
        // model is cleared. The localization call starts only after the config call returns.
        viewModelScope.launch(Dispatchers.IO){
            ConfigManager.getInstance(context)
                .setConfigDataToShared()
            LocalizationManager.getInstance(context)
                .setLocalStringToShared()
        }
    }

    fun setTopMarginInset(topMarginInset: Int) {
        sharedPref.topInsetMargin = topMarginInset
    }

    fun saveWindowDimensions(windowWidth: Int, windowHeight: Int) {
        sharedPref.putWidth(windowWidth)
        sharedPref.putHeight(windowHeight)
    }

}
