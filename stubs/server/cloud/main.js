// Cloud functions the Conecto app calls (CloudRequests.java). A user's devices are objects of class
// Device: simNumber, configuration (the app's "KEY#VALUE#," string) and owner (the _User), readable
// and writable by their owner only. A SIM number belongs to one user at a time. Every call names the
// caller's own user as userId.

function caller(request) {
    if (!request.user) {
        throw new Parse.Error(Parse.Error.SESSION_MISSING, 'A logged-in user is needed.');
    }
    if (request.params.userId !== request.user.id) {
        throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'userId is not the calling user.');
    }
    return request.user;
}

function simNumber(request) {
    const sim = request.params.deviceSimNumber;
    if (typeof sim !== 'string' || sim === '') {
        throw new Parse.Error(Parse.Error.INVALID_VALUE, 'deviceSimNumber is needed.');
    }
    return sim;
}

function devicesOf(user) {
    return new Parse.Query('Device').equalTo('owner', user);
}

async function ownDevice(request) {
    const device = await devicesOf(caller(request))
        .equalTo('simNumber', simNumber(request))
        .first({ useMasterKey: true });
    if (!device) {
        throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No such device for this user.');
    }
    return device;
}

Parse.Cloud.define('getDevices', request =>
    devicesOf(caller(request)).findAll({ useMasterKey: true }));

// Code 141 (script failed) is the app's "device in use"; adding one's own device again returns it.
Parse.Cloud.define('addDevice', async request => {
    const user = caller(request);
    const sim = simNumber(request);
    const held = await new Parse.Query('Device').equalTo('simNumber', sim).first({ useMasterKey: true });
    if (held) {
        if (held.get('owner').id !== user.id) {
            throw new Parse.Error(Parse.Error.SCRIPT_FAILED, 'This device is in use by another user.');
        }
        return held;
    }
    const owner = Parse.User.createWithoutData(user.id);
    const device = new Parse.Object('Device', { simNumber: sim, configuration: '', owner });
    device.setACL(new Parse.ACL(user));
    return device.save(null, { useMasterKey: true });
});

Parse.Cloud.define('configureDevice', async request => {
    const device = await ownDevice(request);
    device.set('configuration', request.params.deviceConfiguration);
    return device.save(null, { useMasterKey: true });
});

// These two answer no result: the app's removeUser callback takes a ParseObject, and a JSON null
// would reach it as JSONObject.NULL.
Parse.Cloud.define('removeDevice', async request => {
    await (await ownDevice(request)).destroy({ useMasterKey: true });
});

Parse.Cloud.define('removeUser', async request => {
    const user = caller(request);
    const sessions = new Parse.Query(Parse.Session).equalTo('user', user);
    await Parse.Object.destroyAll(await devicesOf(user).findAll({ useMasterKey: true }), { useMasterKey: true });
    await Parse.Object.destroyAll(await sessions.findAll({ useMasterKey: true }), { useMasterKey: true });
    await user.destroy({ useMasterKey: true });
});
