// parse-server for Conecto, run by start.sh: app id conecto, no client key, on the PostgreSQL
// database conecto, with the app's cloud functions and the stand-in mail adapter. package.json pins
// router 2.2.0: parse-server 9.10.0 reads Layer.params when cloud code queries it directly, and
// router 2.3.0 no longer sets it.
const path = require('path');
process.env.PARSE_SERVER_LOGS_FOLDER = 'null'; // log to stdout only (start.sh: parse-server.log)
const { ParseServer } = require('parse-server');
const MailAdapter = require('./mail-adapter');

const serverURL = 'http://127.0.0.1:1337/parse';

// Parse answered a password reset for an unknown e-mail with 205, and the app expects that code;
// parse-server answers 101 there, so that answer is given 205.
function emailNotFound(req, res, next) {
    if (req.method === 'POST' && req.path.endsWith('/requestPasswordReset')) {
        const json = res.json.bind(res);
        res.json = body => json(body && body.code === 101 ? { ...body, code: 205 } : body);
    }
    next();
}

ParseServer.startApp({
    appId: 'conecto',
    appName: 'Conecto',
    masterKey: 'conecto-master-key',
    masterKeyIps: ['127.0.0.1', '::1'],
    databaseURI: 'postgres://postgres@127.0.0.1:5432/conecto',
    cloud: path.join(__dirname, 'cloud', 'main.js'),
    host: '127.0.0.1',
    port: 1337,
    mountPath: '/parse',
    serverURL,
    publicServerURL: serverURL,
    emailAdapter: MailAdapter(),
    passwordPolicy: { resetPasswordSuccessOnInvalidEmail: false },
    middleware: emailNotFound,
});
