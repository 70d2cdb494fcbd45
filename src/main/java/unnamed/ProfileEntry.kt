package unnamed

// What the profile cache knows of one login: its avatar and how many days the account has existed.
data class ProfileEntry(val profileImageUrl: String?, val accountAgeDays: Int?)
