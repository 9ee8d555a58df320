// Stand-in for the image library's HybridImageSpec: the camera bridge only hands images on.
package com.jalderix.nitro.image

import com.jalderix.nitro.core.HybridObject

abstract class HybridImageSpec: HybridObject()
