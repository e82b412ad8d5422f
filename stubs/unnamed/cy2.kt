package unnamed

/** Stand-in for kotlinx.coroutines' Job under its short name. */
typealias cy2 = kotlinx.coroutines.Job
