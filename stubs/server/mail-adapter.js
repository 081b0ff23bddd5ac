// Stand-in e-mail adapter for parse-server: it sends nothing. Each mail it is given (to, subject and
// text; a password reset mail's text holds the reset link) is appended as one JSON line to the file
// named by CONECTO_MAIL_LOG, else to mails.log beside this file, so a run can read the link there.
const fs = require('fs');
const path = require('path');

module.exports = function MailAdapter(file = process.env.CONECTO_MAIL_LOG || path.join(__dirname, 'mails.log')) {
    return {
        sendMail({ to, subject, text }) {
            fs.appendFileSync(file, JSON.stringify({ date: new Date().toISOString(), to, subject, text }) + '\n');
        },
    };
};
