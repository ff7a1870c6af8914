package ei

typealias InstanceProvider<T> = inject.Provider<T>
