// Stand-in for the Adapty SDK's AdaptyConfig: the public SDK key and optional customer user id given to
// Adapty.activate.
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null

        fun withCustomerUserId(customerUserId: String?): Builder = apply { this.customerUserId = customerUserId }

        fun build(): AdaptyConfig = AdaptyConfig(apiKey, customerUserId)
    }
}
