// Stand-in for com.daasuu:mp4compose's FillMode (not served); the ffmpeg stand-in keeps the input size, which every mode fits.
package com.daasuu.mp4compose

enum class FillMode { PRESERVE_ASPECT_FIT }
