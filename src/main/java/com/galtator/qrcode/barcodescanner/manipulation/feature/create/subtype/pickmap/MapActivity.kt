/*
 * Lets the user pick a point on a map and hands its coordinates and its shown address back to the
 * caller. initViews seeds latitude and longitude from the launch extras, adds a new
 * SupportMapFragment and asks for the map asynchronously. onMapReady then centres the map either
 * on the device location or on the "Location" extra, and it installs a long-press handler that
 * moves the chosen point. latitude, longitude and binding.tvAddress are the state that every path
 * writes and that btnPickListener reads. requestCurrentLocation refreshes the point from the fused
 * location client and runs onMapReady again through setUpMap, with showDeviceLocation set.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat

import app.actions.InjectableActivityBase

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity.RESULT_ERROR
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.galtator.qrcode.barcodescanner.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.MapBinding

import extensions.setSafeOnClickListener

import result.ActivityResultHolder

import app.widget.TopBarController

import app.map.MapActivityCallback

@AndroidEntryPoint
class MapActivity : InjectableActivityBase<MapBinding>(), OnMapReadyCallback {

    /**
     * The chosen point starts at 0.0. It is overwritten by the launch extra, a device fix, the
     * "Location" extra or a long press, whichever runs last.
     */
    var latitude: Double = DEFAULT_VALUE.toDouble()
    /**
     * Longitude partner of latitude, written by the same paths.
     */
    var longitude: Double = DEFAULT_VALUE.toDouble()
    /**
     * Zoom used when a marker is first placed; moving an existing marker uses 10 instead.
     */
    val defaultZoom = 16f
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var placeList = ArrayList<Place>()
   var address  : String = ""
    private val toolbarController = TopBarController()
    /**
     * Used only by placeAutocompleteLauncher to start the autocomplete screen with a result
     * callback.
     */
    private var resultHolder : ActivityResultHolder? = ActivityResultHolder(this)
    /**
     * Set by setUpMap so that the next onMapReady takes the device-location branch, even when a
     * "Location" extra was passed.
     */
    private var showDeviceLocation = false
    /** The shown map, once ready. */
    var map: GoogleMap? = null
    override fun inflateLayout(): MapBinding {
        return MapBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra falls back to 0.0, so Pick returns 0,0 if nothing else moves the point.
        latitude = intent.getDoubleExtra("key_latitude_key", DEFAULT_VALUE.toDouble())
        longitude = intent.getDoubleExtra("key_longitude_key", DEFAULT_VALUE.toDouble())
        toolbarController.toolbar = binding.toolbar
        toolbarController.activity = this
        toolbarController.configure(title = getString(R.string.map), showSearch = false, isShowFirst = false, isShowSecond = false, first = null, second = null)

        // Places must be initialized before createClient; the check skips this when an earlier
        // launch already did it.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.map_api_key))
        }
        Places.createClient(this)
        // setUpMap later looks this fragment up by R.id.map, the id passed to replaceFragment
        // here.
        val mapFragment = SupportMapFragment()
        replaceFragment(mapFragment, R.id.map , true)
        // onMapReady runs once the map is available; setUpMap can trigger it again later.
        mapFragment.getMapAsync(this)
        // Must be assigned before requestCurrentLocation or positionMap use it; both are reached
        // only from listeners and callbacks set up after this.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun setupListeners() {


        binding.btnPick.setSafeOnClickListener {
            btnPickListener()
        }
        // Each tap starts a new location lookup and, on success, another getMapAsync pass.
        binding.btnCurrentLocation.setOnClickListener {
            requestCurrentLocation()
        }

        binding.ivLocation.setSafeOnClickListener {
            placeAutocompleteLauncher()
        }

        toolbarController.setBackAction(this, null) {
            finish()
        }


    }

    /**
     * Tries the last known location first and asks for a fresh high-accuracy fix only when that is
     * null. Either success stores the coordinates and calls setUpMap. Without either location
     * permission the screen closes, and a null fresh fix only shows a toast.
     */
    private fun requestCurrentLocation() {
        with(LocationRequest()) {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                   finish()
        } else {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location -> // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        latitude = location.latitude
                        longitude = location.longitude

                        setUpMap()
                    }
                    else {
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@addOnSuccessListener}
                        // The token never reports cancellation, so the request runs until the
                        // client completes it.
                        fusedLocationClient.getCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
                                override fun onCanceledRequested(listener: OnTokenCanceledListener)
                                : CancellationToken = this
                                override fun isCancellationRequested()  = false }
                        ).addOnSuccessListener { loc ->
                            if (loc != null) {
                                latitude = loc.latitude
                                longitude = loc.longitude
                                setUpMap()
                            } else {
                                showToast(R.string.unknown_location_error.strings())
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the chosen point only when the address line holds something other than the error
     * text. Otherwise the address line is set to the error text and nothing is returned.
     */
    @SuppressLint("SetTextI18n")
    private fun btnPickListener()
    {
        // This is a content comparison between the view's text and the error string.
        if(binding.tvAddress.text.toString() != R.string.unknown_location_error.strings()) {

            // The picked point is written back on the launch intent, which is then passed to
            // setResult, and posted to the location form, which opened this screen with
            // startActivity.
            intent.putExtra("Address",binding.tvAddress.text.toString())
            intent.putExtra("Latitude",latitude)
            intent.putExtra("Longitude",longitude)
            setResult(Activity.RESULT_OK,intent)
            MapActivityCallback(this, 0)(binding.btnPick)
        }
        else {
            binding.tvAddress.text = R.string.unknown_location_error.strings()
        }


    }

    /**
     * Only logs the status decoded from the returned intent; the autocomplete result itself is
     * handled through resultHolder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val status: Status = Autocomplete.getStatusFromIntent(data)
        Log.e(TAG, status.toString())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Runs on the first map load and again after each setUpMap. It clears earlier markers,
     * registers the long-press handler, then places the initial marker. The marker variable is
     * local to each call and is captured by the handler, which adds a marker when the variable is
     * null and moves it otherwise.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.clear()
        map = googleMap
        var currLocationMarker: Marker? = null

        val currentLatLng: LatLng

        googleMap.setOnMapLongClickListener { it ->
            if (it == null) {
                return@setOnMapLongClickListener
            }
            // The long-pressed point is the one Pick hands on.
            latitude = it.latitude
            longitude = it.longitude


            // With a marker already present, it is moved and the camera zooms to 10. Without one,
            // a new draggable marker is added at defaultZoom. Example: a first press at (-33.87,
            // 151.21) adds a marker at zoom 16, and a second press moves it and zooms to 10.
            if (currLocationMarker != null) {

                val fullAddress = LatLng(
                    it.latitude,
                    it.longitude
                )
                val cameraPosition = CameraPosition.builder()
                    .target(LatLng(it.latitude,it.longitude))
                    .zoom(10f)
                    .build()


                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)


                currLocationMarker?.position = it



                googleMap.moveCamera(cameraUpdate)
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(fullAddress));
                // The address line follows the new point, so Pick returns text that matches the
                // stored coordinates.
                binding.tvAddress.text = fullAddress.latLngToAddress(this@MapActivity)

                return@setOnMapLongClickListener
            }


            val fullAddress = LatLng(
                it.latitude,
                it.longitude
            )
            val cameraPosition = CameraPosition.builder()
                .target(LatLng(it.latitude,it.longitude))
                .zoom(defaultZoom)
                .build()

            currLocationMarker = googleMap.addMarker(
                MarkerOptions().position(LatLng(it.latitude, it.longitude))
                    .draggable(true)
            )

            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)


            googleMap.moveCamera(cameraUpdate)
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(fullAddress));
            binding.tvAddress.text = fullAddress.latLngToAddress(this@MapActivity)

        }
        // With no "Location" extra, or once the device location was fetched, the map follows the
        // device location; otherwise it parses the extra.
        if (showDeviceLocation || intent.getStringExtra("Location").isNullOrEmpty()) {
            googleMap.setContentDescription("Adding a Content Description.")


            // Without either location permission the map stays unpositioned and no marker is
            // placed; latitude and longitude keep their current values.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // The my-location layer needs a location permission, which the check above ensures.
            googleMap.isMyLocationEnabled = true
            positionMap(googleMap,currLocationMarker)


        } else {
            // The condition above sends a null or empty "Location" extra to the other branch, so
            // the !! here always holds.
            latitude = each_data(intent.getStringExtra("Location")!!).latitude.toString().toDouble()
            longitude =   each_data(intent.getStringExtra("Location")!!).longitude.toString().toDouble()
            currentLatLng = each_data(intent.getStringExtra("Location")!!).toLatLng()


            if (currLocationMarker != null) {

                val fullAddress = LatLng(
                    currentLatLng.latitude,
                    currentLatLng.longitude
                )
                val cameraPosition = CameraPosition.builder()
                    .target(LatLng(currentLatLng.latitude,currentLatLng.longitude))
                    .zoom(10f)
                    .build()


                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)


                currLocationMarker?.position = currentLatLng



                googleMap.moveCamera(cameraUpdate)
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(fullAddress));
                binding.tvAddress.text = fullAddress.latLngToAddress(this@MapActivity)

                return
            }


            // Adds the draggable marker at the parsed point and zooms to defaultZoom. The
            // long-press handler captures this marker and moves it on later presses.
            val fullAddress = LatLng(
                currentLatLng.latitude,
                currentLatLng.longitude
            )
            val cameraPosition = CameraPosition.builder()
                .target(LatLng(currentLatLng.latitude,currentLatLng.longitude))
                .zoom(defaultZoom)
                .build()

            currLocationMarker = googleMap.addMarker(
                MarkerOptions().position(currentLatLng)
                    .draggable(true)
            )

            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)


            googleMap.moveCamera(cameraUpdate)
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(fullAddress));
            binding.tvAddress.text = fullAddress.latLngToAddress(this@MapActivity)

        }
    }
    /**
     * Marks the device location as wanted, makes the map view visible and requests the map again,
     * so that onMapReady repositions the map on the device branch. It needs the fragment added in
     * initViews to be found under R.id.map.
     */
    private fun setUpMap() {
        showDeviceLocation = true
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (mapFragment != null) {
            mapFragment.getView()?.visibility = View.VISIBLE
        }
        mapFragment!!.getMapAsync(this)
    }
    /**
     * Opens the Places autocomplete overlay limited to Australian suggestions, asking for ID,
     * name, address, coordinates and photos. On success only the address line changes, and
     * latitude and longitude keep their values. An error or a cancel changes nothing on screen.
     */
    private fun placeAutocompleteLauncher() {
        val fields = listOf(Place.Field.ID, Place.Field.NAME,Place.Field.ADDRESS,Place.Field.LAT_LNG,Place.Field.PHOTO_METADATAS)
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        )
            .setInitialQuery("2/120 street")
            .setCountries(listOf("AUS")) // Show Australia suggestions only
            .build(this)
        resultHolder?.startForResult(intent, result ={
                result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val selectedPlace = result.data?.let { Autocomplete.getPlaceFromIntent(it) }
                    binding.tvAddress.text = selectedPlace?.address
                }
                RESULT_ERROR -> {
                    val status = result.data?.let { Autocomplete.getStatusFromIntent(it) }
                }
                RESULT_CANCELED -> {
                    // The activity was canceled
                }
            }
        })
    }

    /**
     * Gets the device location through the client's requestCurrentLocation helper. Its callback
     * adds a draggable marker, centres the map at defaultZoom and writes the address. The marker
     * is stored in a local copy of the parameter, so the caller's variable is unchanged, and
     * latitude and longitude are not written here.
     */
    private fun positionMap(googleMap : GoogleMap,currLocationMarker: Marker? = null) {
        var currLocationMarker = currLocationMarker
        this.fusedLocationClient.requestCurrentLocation(this) { latLng , location  ->
            val fullAddress = LatLng(
                latLng.latitude,
                latLng.longitude
            )
            val cameraPosition = CameraPosition.builder()
                .target(LatLng(location.latitude,location.longitude))
                .zoom(defaultZoom)
                .build()
            currLocationMarker = googleMap.addMarker(
                MarkerOptions().position(latLng)
                    .draggable(true)
            )
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap.moveCamera(cameraUpdate)
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(fullAddress));
            binding.tvAddress.text = fullAddress.latLngToAddress(this@MapActivity)


        }
    }

    companion object {
        private const val TAG: String = "SomeTagToFilterTheLogcat"
        /**
         * Fallback for missing coordinate extras, widened to 0.0 where it is used.
         */
        const val DEFAULT_VALUE = 0


        /**
         * Picks fields by position from a comma-separated string. With three or more parts it
         * returns the second and third joined by a comma, with two parts it returns the second,
         * and otherwise the whole input. Example: "geo,12.5,45.1,x" gives "12.5,45.1", "a,7" gives
         * "7", and "7" gives "7".
         */
        fun formatLatLng(input: String): String {
            val numbers: Array<String> = input.split(",".toRegex()).toTypedArray()
            if (numbers.size >= 3) {
                val number2 = numbers[1]
                val number3 = numbers[2]
                return "$number2,$number3"
            } else if (numbers.size == 2) {
                return numbers[1]
            }
            return numbers[0]
        }
    }


}
