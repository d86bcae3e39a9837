// Stands in for kotlin.jvm.internal's lambda and function-reference bases (Lambda, FunctionReferenceImpl) under the shrunk code's names.
package app.util

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

open class BaseAction(arity: Int) : Lambda<Any?>(arity)

open class LambdaBase(arity: Int) : BaseAction(arity)

open class FunctionReferenceBase(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags)
}

class FunctionReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String) :
    FunctionReferenceBase(arity, receiver, owner, name, signature, 0)
