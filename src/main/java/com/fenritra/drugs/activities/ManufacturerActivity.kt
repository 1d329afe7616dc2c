/*
 * Shows a toolbar screen with a fixed, non-interactive map centred on one marker at a hard-coded
 * coordinate. onCreate inflates the layout, hides the map and separator when
 * Fenritra.isGMSAvailable returns false, starts the MapView and requests the map asynchronously.
 * The ready callback applies a raw style resource and then positions the camera. The lifecycle
 * overrides forward each event to the top-level mapView.
 */
package com.fenritra.drugs.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra

private val mjLocation = LatLng(46.0639259,14.5242106)
lateinit var map: GoogleMap
/**
 * Top-level, so it is shared by every instance of the activity; onCreate assigns it.
 */
var mapView : MapView? = null

class ManufacturerActivity:BaseActivity() {

    private fun setMapLocation(map: GoogleMap) {
        val uiSettings = map.uiSettings
        // Gestures are off, so the user cannot pan or zoom away from the marker.
        uiSettings.setAllGesturesEnabled(false)
        mjLocation.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(mjLocation, 6.5f))
            map.addMarker(MarkerOptions().position(mjLocation))
        }
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_manufacturer)
        setSupportActionBar(findViewById(R.id.toolbar_actionbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.settings_manufacturer_title)

        mapView = findViewById(R.id.mapView)
        val separator = findViewById<View>(R.id.separator)
        if(!Fenritra.isGMSAvailable(this)){
            mapView?.visibility = View.GONE
            separator?.visibility = View.GONE
        }
        // The MapView must get onCreate before getMapAsync; this call runs even when the view is
        // hidden, and no saved state is passed.
        mapView!!.onCreate(null)

        val mapReadyCallback = OnMapReadyCallback { map ->
            MapsInitializer.initialize(applicationContext)
            // A missing style resource is swallowed, leaving the default style.
            try {
                val success: Boolean = map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(this@ManufacturerActivity, R.raw.map_style)
                )
            } catch (e: Resources.NotFoundException) { }
            // Camera and marker are set only after styling is attempted.
            setMapLocation(map)
        }
        mapView!!.getMapAsync(mapReadyCallback)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
