// Stand-in for the Adapty SDK's AdaptyProfileParameters: profile fields (the email) given to Adapty.updateProfile.
package com.adapty.models

class AdaptyProfileParameters private constructor(val email: String?) {
    class Builder {
        private var email: String? = null

        fun withEmail(email: String?): Builder = apply { this.email = email }

        fun build(): AdaptyProfileParameters = AdaptyProfileParameters(email)
    }
}
