package unnamed

/** A paint's text shadow under the name the paint parser gives it: the same as ShadowSpec. */
typealias ColorShadow = ShadowSpec
