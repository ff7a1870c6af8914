// Stands in for an AppLovin SDK internal (AppLovin is not served): an opaque value handed to a transform.
package com.applovin.impl

class tl
