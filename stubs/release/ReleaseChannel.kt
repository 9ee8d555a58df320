// Stand-in for React Native's release levels: the one the app names.
package release

enum class ReleaseChannel {
  STABLE
}
