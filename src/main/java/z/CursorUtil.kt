package z

typealias CursorUtil = util.CursorUtil
